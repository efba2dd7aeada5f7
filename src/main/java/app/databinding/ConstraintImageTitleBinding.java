/*
 * Holds a ConstraintLayout root, two images and a title for one row. The caller passes these in,
 * since nothing here inflates or looks up views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The first image argument is the item icon and the second the selection mark (image).
 */
public final class ConstraintImageTitleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final ImageView icon;

    public final TextView title;

    /**
     * Both image parameters share the ImageView type, so swapping them at a call site still
     * compiles. Check the argument order against the layout.
     */
    public ConstraintImageTitleBinding(ConstraintLayout rootView,
            ImageView imageView, ImageView imageView2,
            TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.image = imageView2;
        this.title = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
