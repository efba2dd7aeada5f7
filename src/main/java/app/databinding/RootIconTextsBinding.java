package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RootIconTextsBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView info;

    /**
     * The icon field takes the second image argument, and the first is dropped.
     */
    public RootIconTextsBinding(View view, ImageView imageView,
            ImageView imageView2, TextView textView,
            TextView textView2, TextView textView3) {
        this.rootView = view;
        this.icon = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.info = textView3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
