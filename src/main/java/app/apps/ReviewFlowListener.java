package app.apps;

/**
 * Logs whether the review flow succeeded; on failure it also logs the exception of the original
 * review request.
 */
public final class ReviewFlowListener<ResultT> implements l.e.a.d.a.g.a<Void> {
    public final l.e.a.d.a.g.r_2 request;

    public ReviewFlowListener(l.e.a.d.a.g.r_2 request) {
        this.request = request;
    }

    @Override
    public final void a(l.e.a.d.a.g.r_2<Void> task) {
        g.y.c.i.e(task, "task");
        // Success means only that the flow finished; it says nothing about whether a review was
        // left.
        if (task.f()) {
            Object[] objArr = new Object[0];
            t.a.a.d.c("Rating flow is success", objArr);
            return;
        }
        Object[] objArr2 = new Object[0];
        t.a.a.b tree = t.a.a.d;
        tree.c("Rating flow is failed", objArr2);
        l.e.a.d.a.g.r_2 reviewRequest = this.request;
        g.y.c.i.d(reviewRequest, "request");
        // Logs the exception from the earlier request, not from the flow task.
        tree.a(reviewRequest.d());
    }
}
