/*
 * Holds start and end icons plus title and subtitle text under a ConstraintLayout root. The caller
 * passes in all the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView imgStart;
    public final ImageView imgEnd;
    public final TextView txtTitle;
    public final TextView txtSubtitle;

    /**
     * startIcon and imgStart, endIcon and imgEnd, title and txtTitle, and subtitle and txtSubtitle
     * each name one object. The two ImageView parameters share a type, so they must be passed
     * start first, then end.
     */
    public ImageTextBinding(ConstraintLayout rootView, ImageView imageView,
            ImageView imageView2, TextView textView,
            TextView textView2) {
        this.root = rootView;
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.imgStart = imageView;
        this.imgEnd = imageView2;
        this.txtTitle = textView;
        this.txtSubtitle = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
