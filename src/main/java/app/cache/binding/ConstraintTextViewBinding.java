/*
 * Pairs a ConstraintLayout root with the txtMessage text view it contains; bind builds the pair
 * from an already inflated root view.
 */
package app.cache.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.veltatra.apkanalyzer.R;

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

    public static ConstraintTextViewBinding bind(View rootView) {
        int id;
        id = R.id.txtMessage;
        TextView txtMessage = rootView.findViewById(id);
        if (txtMessage == null) {
            // Throws with the id's resource name when the text view is absent, so a binding made
            // by bind never holds a null messageView.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root requires it to be a ConstraintLayout; otherwise a ClassCastException is
        // raised.
        return new ConstraintTextViewBinding((ConstraintLayout) rootView, txtMessage);
    }
}
