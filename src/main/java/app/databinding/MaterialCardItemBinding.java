/*
 * Holds a MaterialCardView root, an icon and one text view, all passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardItemBinding implements ViewBinding {
    public final MaterialCardView root;

    public final ImageView icon;

    public final TextView title;

    public final MaterialCardView rootView;
    public final ImageView imgIcon;
    public final TextView txtText;

    /**
     * The card is stored as both root and rootView, the icon as both icon and imgIcon, and the
     * text as both title and txtText.
     */
    public MaterialCardItemBinding(MaterialCardView rootView, ImageView imageView,
            TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
        this.rootView = rootView;
        this.imgIcon = imageView;
        this.txtText = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
