/*
 * Reacts to a swipe-to-refresh gesture by asking the apps fragment's view model to reload the app
 * list.
 */
package app.apps;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

public final class AppsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppsFragment fragment;

    public AppsRefreshListener(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        AppsViewModel viewModel = AppsFragment.getViewModel(this.fragment);
        // Throwing null raises a NullPointerException, so a refresh before the view model exists
        // fails loudly.
        if (viewModel == null) throw null;
        AppsJobs.refreshList(viewModel);
    }
}
