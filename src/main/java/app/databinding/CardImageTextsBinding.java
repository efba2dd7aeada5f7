/*
 * Holds the views of a card row: a MaterialCardView root, an icon and two text views. There is no
 * inflate or bind, so the caller passes in views it already has, and each is stored under two
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardImageTextsBinding implements ViewBinding {
    public final MaterialCardView root;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final MaterialCardView rootView;
    public final ImageView imgIcon;
    public final TextView txtLabel;
    public final TextView txtValue;

    /**
     * Each pair holds the same reference: root and rootView, icon and imgIcon, title and txtLabel,
     * subtitle and txtValue.
     */
    public CardImageTextsBinding(MaterialCardView rootView, ImageView imageView,
            TextView textView, TextView textView2) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.rootView = rootView;
        this.imgIcon = imageView;
        this.txtLabel = textView;
        this.txtValue = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
