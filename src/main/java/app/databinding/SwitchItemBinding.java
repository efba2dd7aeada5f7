/*
 * Groups an icon, a switch and two text views under a ConstraintLayout root. All are passed in by
 * the caller, since no inflate or bind is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final SwitchMaterial toggle;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView imgStart;
    public final SwitchMaterial switchSelected;
    public final TextView txtTitle;
    public final TextView txtSubtitle;

    /**
     * Each view is reachable by two names: icon and imgStart, toggle and switchSelected, title and
     * txtTitle, subtitle and txtSubtitle each refer to one object. A listener set through either
     * switch name applies to the same widget.
     */
    public SwitchItemBinding(ConstraintLayout rootView, ImageView imageView,
            SwitchMaterial switchMaterial, TextView textView,
            TextView textView2) {
        this.root = rootView;
        this.icon = imageView;
        this.toggle = switchMaterial;
        this.title = textView;
        this.subtitle = textView2;
        this.imgStart = imageView;
        this.switchSelected = switchMaterial;
        this.txtTitle = textView;
        this.txtSubtitle = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
