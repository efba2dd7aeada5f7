/*
 * Binds a search field: an EditText plus start, end and clear icons found under a given root view.
 * There is no inflate, so bind works on a view tree created elsewhere, and the root is kept as a
 * plain View with no cast. Lookups run in a fixed order, and the first absent id stops binding
 * with a NullPointerException that names it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.veltatra.apkanalyzer.R;

public final class EditSearchBinding implements ViewBinding {
    public final View rootView;

    public final EditText input;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final ImageView clearIcon;

    public final EditText edtSearch;
    public final ImageView imgStart;
    public final ImageView imgEnd;
    public final ImageView imgClear;

    /**
     * Every widget is stored twice, for example input and edtSearch, or clearIcon and imgClear.
     * Both names refer to one object.
     */
    public EditSearchBinding(View view, EditText editText,
            ImageView imageView, ImageView imageView2,
            ImageView imageView3) {
        this.rootView = view;
        this.input = editText;
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.clearIcon = imageView3;
        this.edtSearch = editText;
        this.imgStart = imageView;
        this.imgEnd = imageView2;
        this.imgClear = imageView3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must not be null. A null argument fails at the first findViewById call with a plain
     * NullPointerException, not the id-specific message.
     */
    public static EditSearchBinding bind(View rootView) {
        // id tracks the current lookup so getResourceName can report the right view. For example,
        // it reports imgEnd when only that view is absent.
        int id;
        id = R.id.edtSearch;
        EditText edtSearch = rootView.findViewById(id);
        if (edtSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgStart;
        ImageView imgStart = rootView.findViewById(id);
        if (imgStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgEnd;
        ImageView imgEnd = rootView.findViewById(id);
        if (imgEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgClear;
        ImageView imgClear = rootView.findViewById(id);
        if (imgClear == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is stored without a cast, so any View type can act as the container of the
        // search widgets.
        return new EditSearchBinding(rootView, edtSearch, imgStart, imgEnd, imgClear);
    }
}
