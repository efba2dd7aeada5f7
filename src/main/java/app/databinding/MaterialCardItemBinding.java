package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card root together with its icon and title views; getRoot returns the card.
 */
public final class MaterialCardItemBinding implements ViewBinding {
    public final MaterialCardView root;

    public final ImageView icon;

    public final TextView title;

    public MaterialCardItemBinding(MaterialCardView rootView, ImageView imageView,
            TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
