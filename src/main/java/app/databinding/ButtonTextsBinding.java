package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ConstraintLayout root with a button, a title and a subtitle.
 */
public final class ButtonTextsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public final TextView title;

    public final TextView subtitle;

    public ButtonTextsBinding(ConstraintLayout constraintLayout,
            MaterialButton materialButton, TextView textView,
            TextView textView2) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
