package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.emptyview.EmptyView;
import com.evvivex.xframework.component.errorview.ErrorView;
import com.evvivex.xframework.component.toolbar.AppToolbar;
import com.veltatra.apkanalyzer.component.permissionview.PermissionView;

/**
 * Permission screen: toolbar, empty and error views, permission view, list, divider and refresh
 * layout.
 */
public final class PermissionScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppToolbar toolbar;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final PermissionView permissionView;

    public final RecyclerView recyclerView;

    public final View toolbarDivider;

    public final SwipeRefreshLayout toolbarRefresh;

    /**
     * Eight views are assigned in parameter order, and the refresh layout is stored as
     * toolbarRefresh.
     */
    public PermissionScreenBinding(ConstraintLayout constraintLayout,
            AppToolbar appToolbar, EmptyView emptyView,
            ErrorView errorView, PermissionView permissionView,
            RecyclerView recyclerView, View view, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.toolbar = appToolbar;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.permissionView = permissionView;
        this.recyclerView = recyclerView;
        this.toolbarDivider = view;
        this.toolbarRefresh = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
