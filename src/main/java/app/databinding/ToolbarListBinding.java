package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.toolbar.AppToolbar;

/**
 * Binds a ConstraintLayout root, its AppToolbar and a RecyclerView below it.
 */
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
}
