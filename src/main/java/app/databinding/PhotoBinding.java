/*
 * Binds a zoomable image screen: a toolbar, a PhotoView and a divider under a ConstraintLayout
 * root from app_icon_fragment. inflate creates the tree, attaches it when asked, and passes it to
 * bind. bind checks three ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evvivex.xframework.component.toolbar.AppToolbar;
import com.veltatra.apkanalyzer.R;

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

    /**
     * The inflated view is attached with addView rather than by inflate, so the inflated root, not
     * the parent, is returned and bound.
     */
    public static PhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_icon_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoBinding bind(View rootView) {
        // id follows the lookup order appToolbar, photoView, divider. If both photoView and
        // divider are absent, the error names photoView.
        int id;
        id = R.id.appToolbar;
        AppToolbar appToolbar = rootView.findViewById(id);
        if (appToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.photoView;
        PhotoView photoView = rootView.findViewById(id);
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.divider;
        View divider = rootView.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // ClassCastException results if the layout root is not a ConstraintLayout.
        return new PhotoBinding((ConstraintLayout) rootView, appToolbar, photoView, divider);
    }
}
