package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.errorview.ErrorView;
import com.evvivex.xframework.component.toolbar.AppToolbar;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public final ErrorView errorView;

    public final RecyclerView recyclerView;

    public final View divider;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are assigned in order: toolbar, error view, list, divider, then the refresh
     * layout.
     */
    public ListScreenBinding(ConstraintLayout rootView, AppToolbar appToolbar,
            ErrorView errorView, RecyclerView recyclerView, View view,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.root = rootView;
        this.toolbar = appToolbar;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.divider = view;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
