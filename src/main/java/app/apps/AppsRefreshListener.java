package app.apps;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

/**
 * Pull-to-refresh handler that starts a list reload in the view model's coroutine scope.
 */
public final class AppsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppsFragment fragment;

    public AppsRefreshListener(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        AppsViewModel viewModel = AppsFragment.getViewModel(this.fragment);
        // A null view model throws here instead of starting a refresh.
        if (viewModel == null) throw null;
        g.a.a.a.v0.m.o1.c.N(o.h.b.g_2.E(viewModel), null, null, new RefreshList(viewModel, null), 3, null);
    }
}
