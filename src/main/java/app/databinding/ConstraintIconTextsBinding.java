/*
 * Groups an icon and two text views under a ConstraintLayout root so callers can reach them
 * through ViewBinding. There is no inflate or bind, so the caller supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintIconTextsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView imgIcon;
    public final TextView txtComponentName;
    public final TextView txtPackageName;

    /**
     * Each view lands in two fields: icon and imgIcon, title and txtComponentName, subtitle and
     * txtPackageName are the same objects. Writing through either name changes the same widget.
     */
    public ConstraintIconTextsBinding(ConstraintLayout constraintLayout,
            ImageView imageView, TextView textView,
            TextView textView2) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.imgIcon = imageView;
        this.txtComponentName = textView;
        this.txtPackageName = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
