package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evvivex.xframework.component.toolbar.AppToolbar;

/**
 * Image screen: toolbar, zoomable PhotoView and a divider view.
 */
public final class PhotoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppToolbar toolbar;

    public final PhotoView photoView;

    public final View divider;

    public PhotoBinding(ConstraintLayout rootView, AppToolbar appToolbar,
            PhotoView photoView, View view) {
        this.root = rootView;
        this.toolbar = appToolbar;
        this.photoView = photoView;
        this.divider = view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
