/*
 * Holds a ConstraintLayout root and a single TextView, both passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView text;

    public final TextView txtHeader;

    /**
     * text and txtHeader are the same TextView, so setting the header through either name has the
     * same effect.
     */
    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {
        this.root = rootView;
        this.text = textView;
        this.txtHeader = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
