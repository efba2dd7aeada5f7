package app.apps;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

import java.util.concurrent.Executor;

/**
 * After a successful review-info request, opens the review dialog and attaches a completion
 * listener.
 */
public final class ReviewLauncher<ResultT> implements l.e.a.d.a.g.a<l.e.a.d.a.e.a> {
    public final AppsFragment fragment;
    public final l.e.a.d.a.e.d reviewManager;

    public ReviewLauncher(AppsFragment fragment, l.e.a.d.a.e.d reviewManager) {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(l.e.a.d.a.g.r_2<l.e.a.d.a.e.a> request) {
        g.y.c.i.e(request, "request");
        if (request.f()) {
            Object result = request.e();
            g.y.c.i.d(result, "request.result");
            l.e.a.d.a.e.a reviewInfo = (l.e.a.d.a.e.a) result;
            l.e.a.d.a.e.d manager = this.reviewManager;
            Activity activity = this.fragment.E0();
            // A null manager throws before the dialog is started.
            if (manager == null) throw null;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            l.e.a.d.a.g.n completion = new l.e.a.d.a.g.n<>();
            // The result receiver completes the task held in completion, which is what
            // ReviewFlowListener waits for.
            intent.putExtra("result_receiver", new l.e.a.d.a.e.c(manager.b, completion));
            activity.startActivity(intent);
            l.e.a.d.a.g.r_2 reviewFlow = completion.a;
            g.y.c.i.d(reviewFlow, "reviewManager.launchRevi\u2026iewInfo\n                )");
            ReviewFlowListener listener = new ReviewFlowListener<>(request);
            Executor executor = l.e.a.d.a.g.e.a;
            // The listener is registered on the flow task and runs on the given executor.
            reviewFlow.b.a(new l.e.a.d.a.g.g_2<>(executor, listener));
            reviewFlow.c();
            g.y.c.i.d(reviewFlow, "reviewFlow.addOnComplete\u2026      }\n                }");
        } else {
            // A failed review-info request is only logged, and no dialog is shown.
            Exception exception = request.d();
            t.a.a.d.a(exception);
        }
    }
}
