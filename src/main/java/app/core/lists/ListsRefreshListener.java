/*
 * Handles the swipe-to-refresh gesture by calling loadIfPermitted on the lists fragment's view
 * model each time a refresh is triggered; the view model is looked up afresh on every refresh.
 */
package app.core.lists;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatra.apkanalyzer.feature.lists.ListsFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;

public final class ListsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListsFragment fragment;

    public ListsRefreshListener(ListsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ListsViewModel vm = ListsFragment.requireViewModel(this.fragment);
        vm.loadIfPermitted();
    }
}
