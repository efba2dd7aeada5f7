package app.cache.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with the same shape as ConstraintTextBinding: a constraint layout root and one message
 * text view, both supplied by the caller.
 */
public final class ConstraintTextViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView messageView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ConstraintTextViewBinding(ConstraintLayout root, TextView messageView) {
        super();
        this.root = root;
        this.messageView = messageView;
    }
}
