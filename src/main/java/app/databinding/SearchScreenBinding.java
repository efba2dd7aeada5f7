/*
 * Binds a searchable, refreshable list screen from apps_fragment. It holds empty, error and
 * no-result views, a floating search bar, a quick action view, a fast-scroll RecyclerView, a
 * divider, a SwipeRefreshLayout and a coordinator layout for snackbars, all under a
 * ConstraintLayout root. inflate builds the tree detached, attaches it on request, and hands it to
 * bind, which looks up nine ids in a fixed order. A returned binding has all fields set; any
 * absent id throws a NullPointerException naming it. Four widgets are reachable under two names
 * each.
 */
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
import com.veltatra.apkanalyzer.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final FloatingSearchBar searchBar;

    public final NoSearchResultView noResultView;

    public final QuickActionView quickActions;

    /**
     * Typed as FastScrollRecyclerView rather than plain RecyclerView, so callers can use that
     * subclass's own methods without casting.
     */
    public final FastScrollRecyclerView recyclerView;

    public final View toolbarDivider;

    public final SwipeRefreshLayout refreshLayout;
    public final FloatingSearchBar floatingSearchBar;
    public final NoSearchResultView noSearchResultView;
    public final QuickActionView quickActionView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CoordinatorLayout snackBarView;


    /**
     * The arguments mirror bind's lookup order, and the View argument becomes toolbarDivider.
     * searchBar and floatingSearchBar, noResultView and noSearchResultView, quickActions and
     * quickActionView, and refreshLayout and swipeRefreshLayout are pairs of one object each.
     */
    public SearchScreenBinding(ConstraintLayout constraintLayout,
            EmptyView emptyView, ErrorView errorView,
            FloatingSearchBar floatingSearchBar, NoSearchResultView noSearchResultView,
            QuickActionView quickActionView, FastScrollRecyclerView fastScrollRecyclerView,
            View view, SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout snackBarView) {
        this.rootView = constraintLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.searchBar = floatingSearchBar;
        this.noResultView = noSearchResultView;
        this.quickActions = quickActionView;
        this.recyclerView = fastScrollRecyclerView;
        this.toolbarDivider = view;
        this.refreshLayout = swipeRefreshLayout;
        this.floatingSearchBar = floatingSearchBar;
        this.noSearchResultView = noSearchResultView;
        this.quickActionView = quickActionView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.snackBarView = snackBarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root while still taking layout params
        // from parent. addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.apps_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchScreenBinding bind(View rootView) {
        // id is updated before each lookup, so the message names the first missing view in this
        // order. For example, a layout lacking both quickActionView and swipeRefreshLayout reports
        // quickActionView.
        int id;
        id = R.id.emptyView;
        EmptyView emptyView = rootView.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.errorView;
        ErrorView errorView = rootView.findViewById(id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.floatingSearchBar;
        FloatingSearchBar floatingSearchBar = rootView.findViewById(id);
        if (floatingSearchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.noSearchResultView;
        NoSearchResultView noSearchResultView = rootView.findViewById(id);
        if (noSearchResultView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.quickActionView;
        // A view with this id that is not a QuickActionView causes a ClassCastException at this
        // assignment, not the missing-view error.
        QuickActionView quickActionView = rootView.findViewById(id);
        if (quickActionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        // The view with the recyclerView id must be a FastScrollRecyclerView here. A plain
        // RecyclerView with the same id would fail the implicit cast.
        FastScrollRecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbarDivider;
        View toolbarDivider = rootView.findViewById(id);
        if (toolbarDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        // The refresh layout is required. Without it, binding stops before the snack bar view is
        // even checked.
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.snackBarView;
        CoordinatorLayout snackBarView = rootView.findViewById(id);
        if (snackBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast to ConstraintLayout happens only after all nine lookups pass.
        return new SearchScreenBinding((ConstraintLayout) rootView, emptyView, errorView, floatingSearchBar, noSearchResultView, quickActionView, recyclerView, toolbarDivider, swipeRefreshLayout, snackBarView);
    }
}
