/*
 * Continues the in-app review sequence once the review info request finishes. On success it
 * launches the review flow on the fragment's activity with the returned ReviewInfo. It then
 * attaches a ReviewFlowListener to the flow task, which logs how the flow ended. On failure it
 * logs the request's exception and launches nothing.
 */
package app.apps;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ReviewLauncher implements OnCompleteListener<ReviewInfo> {
    public final AppsFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewLauncher(AppsFragment fragment, ReviewManager reviewManager) {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            Object result = request.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager manager = this.reviewManager;
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // callback must arrive while the fragment is still attached.
            Activity activity = this.fragment.requireActivity();
            if (manager == null) throw null;
            Task<Void> reviewFlow = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "reviewManager.launchRevi\u2026iewInfo\n                )");
            // The listener is given the finished info request, while the flow's own outcome
            // reaches it through its onComplete.
            ReviewFlowListener listener = new ReviewFlowListener<>(request);
            // The listener is registered on the flow task.
            reviewFlow.addOnCompleteListener(listener);
        } else {
            Exception exception = request.getException();
            Timber.e(exception);
        }
    }
}
