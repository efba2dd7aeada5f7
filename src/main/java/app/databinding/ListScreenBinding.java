/*
 * Binds a screen made of a toolbar, an error view, a swipe-to-refresh list, a divider and a
 * coordinator layout used as the snackbar host, all under a ConstraintLayout. inflate creates the
 * tree from app_detail_fragment, attaches it when asked, and passes it to bind. bind looks up six
 * ids in a fixed order and either returns a fully filled binding or throws, so a returned binding
 * never has a null child field. The toolbar and the refresh layout are each exposed under two
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.errorview.ErrorView;
import com.evvivex.xframework.component.toolbar.AppToolbar;
import com.veltatra.apkanalyzer.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public final ErrorView errorView;

    public final RecyclerView recyclerView;

    public final View divider;

    public final SwipeRefreshLayout refreshLayout;
    public final AppToolbar appToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CoordinatorLayout snackBarView;


    /**
     * toolbar and appToolbar are the same object, as are refreshLayout and swipeRefreshLayout. The
     * plain View argument goes to divider.
     */
    public ListScreenBinding(ConstraintLayout rootView, AppToolbar appToolbar,
            ErrorView errorView, RecyclerView recyclerView, View view,
            SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout snackBarView) {
        this.root = rootView;
        this.toolbar = appToolbar;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.divider = view;
        this.refreshLayout = swipeRefreshLayout;
        this.appToolbar = appToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.snackBarView = snackBarView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies the layout params but the new root is
        // returned. The later addView attaches it only when requested, so bind always receives the
        // root.
        View root = inflater.inflate(R.layout.app_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        // id is updated before every lookup. If errorView exists but recyclerView and divider do
        // not, the message names recyclerView, the first missing id in this order.
        int id;
        id = R.id.appToolbar;
        AppToolbar appToolbar = rootView.findViewById(id);
        if (appToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.errorView;
        ErrorView errorView = rootView.findViewById(id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.divider;
        // divider is looked up as a plain View, so any widget type carrying that id satisfies it.
        View divider = rootView.findViewById(id);
        if (divider == null) {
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
        // The cast requires the layout's top element to be a ConstraintLayout. Otherwise
        // ClassCastException is thrown, even though all six lookups succeeded.
        return new ListScreenBinding((ConstraintLayout) rootView, appToolbar, errorView, recyclerView, divider, swipeRefreshLayout, snackBarView);
    }
}
