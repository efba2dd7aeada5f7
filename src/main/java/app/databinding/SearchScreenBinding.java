package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.emptyview.EmptyView;
import com.evvivex.xframework.component.errorview.ErrorView;
import com.veltatra.apkanalyzer.component.floatingsearchbar.FloatingSearchBar;
import com.veltatra.apkanalyzer.component.nosearchresult.NoSearchResultView;
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Search screen views: empty, error and no-result states, search bar, quick actions, fast-scroll
 * list, divider and refresh layout.
 */
public final class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final FloatingSearchBar searchBar;

    public final NoSearchResultView noResultView;

    public final QuickActionView quickActions;

    public final FastScrollRecyclerView recyclerView;

    public final View toolbarDivider;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nine views are assigned in parameter order, so swapping two arguments of the same type would
     * bind the wrong views without any error.
     */
    public SearchScreenBinding(ConstraintLayout constraintLayout,
            EmptyView emptyView, ErrorView errorView,
            FloatingSearchBar floatingSearchBar, NoSearchResultView noSearchResultView,
            QuickActionView quickActionView, FastScrollRecyclerView fastScrollRecyclerView,
            View view, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.searchBar = floatingSearchBar;
        this.noResultView = noSearchResultView;
        this.quickActions = quickActionView;
        this.recyclerView = fastScrollRecyclerView;
        this.toolbarDivider = view;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
