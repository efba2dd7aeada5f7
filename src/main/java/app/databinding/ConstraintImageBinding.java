/*
 * Pairs a ConstraintLayout root with one ImageView for ViewBinding users. Both come straight from
 * the constructor, and getRoot returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public ConstraintImageBinding(ConstraintLayout rootView,
            ImageView imageView) {
        this.root = rootView;
        this.image = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
