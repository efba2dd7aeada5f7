package app.cache.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a constraint layout root and one message text view, both supplied by the caller.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView messageView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ConstraintTextBinding(ConstraintLayout root, TextView messageView) {
        super();
        this.root = root;
        this.messageView = messageView;
    }
}
