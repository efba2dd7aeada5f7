/*
 * Holds a FrameLayout root and one TextView, both supplied by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView text;

    public final TextView txtHeader;

    /**
     * text and txtHeader are one TextView under two names.
     */
    public FrameTextBinding(FrameLayout rootView, TextView textView) {
        this.root = rootView;
        this.text = textView;
        this.txtHeader = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
