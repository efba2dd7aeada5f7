/*
 * Groups an icon, an overflow image and three text views under a ConstraintLayout root. All are
 * given by the caller, since nothing here inflates or looks up views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconThreeTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView version;
    public final ImageView imgIcon;
    public final ImageView imgOverflow;
    public final TextView txtName;
    public final TextView txtPackageName;
    public final TextView txtVersionName;


    /**
     * The six arguments fill two sets of names. icon and imgIcon, title and txtName, subtitle and
     * txtPackageName, and version and txtVersionName share objects. The second image is reachable
     * only as imgOverflow.
     */
    public IconThreeTextBinding(ConstraintLayout constraintLayout,
            ImageView imageView, ImageView imageView2,
            TextView textView, TextView textView2,
            TextView textView3) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.version = textView3;
        this.imgIcon = imageView;
        this.imgOverflow = imageView2;
        this.txtName = textView;
        this.txtPackageName = textView2;
        this.txtVersionName = textView3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
