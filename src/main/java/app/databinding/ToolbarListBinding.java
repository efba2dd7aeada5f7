/*
 * Binds a layout with an AppToolbar and a RecyclerView under a ConstraintLayout root. inflate
 * builds it detached, attaches it on request and calls bind. bind finds both ids and returns a
 * binding only when both exist, otherwise it throws a NullPointerException naming the missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.toolbar.AppToolbar;
import com.veltatra.apkanalyzer.R;

public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public final RecyclerView recyclerView;

    public ToolbarListBinding(ConstraintLayout rootView, AppToolbar appToolbar,
            RecyclerView recyclerView) {
        this.root = rootView;
        this.toolbar = appToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The settings screen's layout (SettingsFragment). */
    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching with addView after inflation keeps the value passed to bind as the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks leave id at the value of the lookup that failed: appToolbar if the toolbar
     * is absent, recyclerView if only the list is. The single throw below therefore names the
     * right view.
     */
    public static ToolbarListBinding bind(View rootView) {
        int id = R.id.appToolbar;
        AppToolbar appToolbar = rootView.findViewById(id);
        if (appToolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                // Requires the layout's root element to be a ConstraintLayout.
                return new ToolbarListBinding((ConstraintLayout) rootView, appToolbar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
