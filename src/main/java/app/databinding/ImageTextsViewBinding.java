/*
 * Binds a card item made of an icon, a clipboard image and a label/value text pair. inflate adds
 * the layout's contents directly into the given parent and then binds the parent itself, so the
 * binding's root is that parent, not a new view. bind searches the root for four ids in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ImageTextsViewBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final ImageView badge;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView imgIcon;
    public final ImageView imgClipboard;
    public final TextView txtLabel;
    public final TextView txtValue;

    public ImageTextsViewBinding(View rootView, ImageView imageView,
            ImageView imageView2, TextView textView,
            TextView textView2) {
        this.rootView = rootView;
        this.icon = imageView;
        this.badge = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.imgIcon = imageView;
        this.imgClipboard = imageView2;
        this.txtLabel = textView;
        this.txtValue = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the two-argument inflate attaches the inflated content to it.
     * The children are then searched from the parent.
     */
    public static ImageTextsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is not kept. With a non-null root, inflate attaches the content and
        // returns the parent, which is what bind receives next.
        inflater.inflate(R.layout.simple_info_card_item, parent);
        return bind(parent);
    }

    /**
     * Works on any root that contains the four ids, whether it is the parent from inflate or a
     * view obtained elsewhere. rootView is kept without a cast.
     */
    public static ImageTextsViewBinding bind(View rootView) {
        int id;
        id = R.id.imgIcon;
        ImageView imgIcon = rootView.findViewById(id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgClipboard;
        ImageView imgClipboard = rootView.findViewById(id);
        if (imgClipboard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtLabel;
        TextView txtLabel = rootView.findViewById(id);
        if (txtLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtValue;
        TextView txtValue = rootView.findViewById(id);
        if (txtValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // icon and imgIcon hold the same ImageView, as do badge and imgClipboard, and the two text
        // views are likewise shared by their pairs.
        return new ImageTextsViewBinding(rootView, imgIcon, imgClipboard, txtLabel, txtValue);
    }
}
