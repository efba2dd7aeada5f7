package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Search field with leading, trailing and clear icons, given in that order.
 */
public final class EditSearchBinding implements ViewBinding {
    public final View rootView;

    public final EditText input;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final ImageView clearIcon;

    public EditSearchBinding(View view, EditText editText,
            ImageView imageView, ImageView imageView2,
            ImageView imageView3) {
        this.rootView = view;
        this.input = editText;
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.clearIcon = imageView3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
