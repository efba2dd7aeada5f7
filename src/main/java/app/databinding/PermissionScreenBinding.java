/*
 * Binds a screen made of a toolbar, empty and error views, a PermissionView, a refreshable list, a
 * divider and a coordinator layout for snackbars, all under a ConstraintLayout root inflated from
 * lists_fragment. inflate builds the tree detached, attaches it when asked, and then bind looks up
 * eight ids in a fixed order. A returned binding has every child field set, and any missing id
 * ends binding with a NullPointerException that names it. The toolbar and the refresh layout each
 * have two field names.
 */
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
import com.veltatra.apkanalyzer.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PermissionScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppToolbar toolbar;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final PermissionView permissionView;

    public final RecyclerView recyclerView;

    public final View toolbarDivider;

    public final SwipeRefreshLayout toolbarRefresh;
    public final AppToolbar appToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CoordinatorLayout snackBarView;


    /**
     * The argument order matches bind's lookup order, and the View argument becomes
     * toolbarDivider. toolbar and appToolbar are one object, and so are toolbarRefresh and
     * swipeRefreshLayout.
     */
    public PermissionScreenBinding(ConstraintLayout constraintLayout,
            AppToolbar appToolbar, EmptyView emptyView,
            ErrorView errorView, PermissionView permissionView,
            RecyclerView recyclerView, View view, SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout snackBarView) {
        this.rootView = constraintLayout;
        this.toolbar = appToolbar;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.permissionView = permissionView;
        this.recyclerView = recyclerView;
        this.toolbarDivider = view;
        this.toolbarRefresh = swipeRefreshLayout;
        this.appToolbar = appToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.snackBarView = snackBarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PermissionScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params. The explicit
        // addView attaches only when asked, leaving root as the value passed to bind.
        View root = inflater.inflate(R.layout.lists_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionScreenBinding bind(View rootView) {
        // id is set before each findViewById, so the message built with getResourceName names the
        // first absent id in this order. For example, a layout lacking both permissionView and
        // snackBarView reports permissionView.
        int id;
        id = R.id.appToolbar;
        AppToolbar appToolbar = rootView.findViewById(id);
        if (appToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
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
        id = R.id.permissionView;
        // The generic findViewById result is cast on assignment. A widget of another type with
        // this id throws ClassCastException instead of the missing-view error.
        PermissionView permissionView = rootView.findViewById(id);
        if (permissionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbarDivider;
        // The divider lookup is typed as View, so any View subclass with that id passes.
        View toolbarDivider = rootView.findViewById(id);
        if (toolbarDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.snackBarView;
        CoordinatorLayout snackBarView = rootView.findViewById(id);
        if (snackBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout for this cast to succeed. The cast runs only after
        // all eight lookups pass.
        return new PermissionScreenBinding((ConstraintLayout) rootView, appToolbar, emptyView, errorView, permissionView, recyclerView, toolbarDivider, swipeRefreshLayout, snackBarView);
    }
}
