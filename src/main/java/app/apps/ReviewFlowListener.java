package app.apps;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Logs whether the review flow succeeded; on failure it also logs the exception of the flow
 * task.
 */
public final class ReviewFlowListener<ResultT> implements OnCompleteListener<Void> {
    public final Task request;

    public ReviewFlowListener(Task request) {
        this.request = request;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Success means only that the flow finished; it says nothing about whether a review was
        // left.
        if (task.isSuccessful()) {
            Object[] objArr = new Object[0];
            Timber.d("Rating flow is success", objArr);
            return;
        }
        Object[] objArr2 = new Object[0];
        Timber.d("Rating flow is failed", objArr2);
        Task reviewRequest = this.request;
        Intrinsics.checkNotNullExpressionValue(reviewRequest, "request");
        // Logs the exception of the flow task (the earlier request had succeeded).
        Timber.e(task.getException());
    }
}
