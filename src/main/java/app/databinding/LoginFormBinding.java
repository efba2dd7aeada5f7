package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with a button and a text input inside its layout; the extra TextView argument is accepted
 * but never stored.
 */
public final class LoginFormBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton button;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public LoginFormBinding(LinearLayout linearLayout,
            MaterialButton materialButton,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout, TextView textView) {
        this.rootView = linearLayout;
        this.button = materialButton;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
