package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Its root is a plain View; icon and badge are separate images, in constructor order.
 */
public final class ImageTextsViewBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final ImageView badge;

    public final TextView title;

    public final TextView subtitle;

    public ImageTextsViewBinding(View rootView, ImageView imageView,
            ImageView imageView2, TextView textView,
            TextView textView2) {
        this.rootView = rootView;
        this.icon = imageView;
        this.badge = imageView2;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
