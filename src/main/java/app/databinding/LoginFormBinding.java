/*
 * Binds a form laid out in a LinearLayout: a title, a text input inside a TextInputLayout, and a
 * button, inflated from create_list_sheet_fragment. inflate creates the view, attaches it when
 * asked, then calls bind, which locates four ids and fails on the first one absent. The input, its
 * layout and the button are each exposed under a generic name and an id-based name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LoginFormBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton button;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final MaterialButton btnCreate;
    public final TextInputEditText edtListName;
    public final TextInputLayout txtInpListName;

    /**
     * button and btnCreate, input and edtListName, and inputLayout and txtInpListName each hold
     * one object. Reading text through either input name gives the same value.
     */
    public LoginFormBinding(LinearLayout linearLayout,
            MaterialButton materialButton,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout, TextView textView) {
        this.rootView = linearLayout;
        this.button = materialButton;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.btnCreate = materialButton;
        this.edtListName = textInputEditText;
        this.txtInpListName = textInputLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured with addView after inflation, so the value handed to bind
        // stays the inflated root.
        View root = inflater.inflate(R.layout.create_list_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFormBinding bind(View rootView) {
        // Lookups run button, edit text, input layout, then title. Each step sets id first, so a
        // failure names that exact view. A layout missing both the button and the title reports
        // the button.
        int id;
        id = R.id.btnCreate;
        MaterialButton btnCreate = rootView.findViewById(id);
        if (btnCreate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edtListName;
        TextInputEditText edtListName = rootView.findViewById(id);
        if (edtListName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtInpListName;
        TextInputLayout txtInpListName = rootView.findViewById(id);
        if (txtInpListName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = rootView.findViewById(id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        return new LoginFormBinding((LinearLayout) rootView, btnCreate, edtListName, txtInpListName, txtTitle);
    }
}
