/*
 * Binds the no-search-result layout, which holds a button and two text views under a
 * ConstraintLayout. inflate builds the tree detached, adds it to the parent when asked, and then
 * delegates to bind. bind looks up the three children in order and fails fast on the first one
 * that is absent. Each view is reachable through two field names that point at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ButtonTextsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public final TextView title;

    public final TextView subtitle;

    public final MaterialButton btnClearSearch;
    public final TextView txtTitle;
    public final TextView txtDescription;

    /**
     * Each argument is stored twice, once under a generic name and once under its layout-id name.
     * So button and btnClearSearch, title and txtTitle, and subtitle and txtDescription are
     * identical references.
     */
    public ButtonTextsBinding(ConstraintLayout constraintLayout,
            MaterialButton materialButton, TextView textView,
            TextView textView2) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.title = textView;
        this.subtitle = textView2;
        this.btnClearSearch = materialButton;
        this.txtTitle = textView;
        this.txtDescription = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied with addView after inflation, so the View passed to bind is
        // always the layout root.
        View root = inflater.inflate(R.layout.no_search_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonTextsBinding bind(View rootView) {
        // id is reassigned before each lookup, so the error message names the view that was
        // actually missing rather than an earlier one.
        int id;
        id = R.id.btnClearSearch;
        MaterialButton btnClearSearch = rootView.findViewById(id);
        if (btnClearSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = rootView.findViewById(id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtDescription;
        TextView txtDescription = rootView.findViewById(id);
        if (txtDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if rootView is not a ConstraintLayout. This happens only after
        // all three children are found.
        return new ButtonTextsBinding((ConstraintLayout) rootView, btnClearSearch, txtTitle, txtDescription);
    }
}
