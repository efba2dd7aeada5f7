package app.cache.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding whose root view and toolbar are passed in separately. The toolbar is not looked up from
 * the root.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ToolbarBinding(View root, MaterialToolbar toolbar) {
        super();
        this.root = root;
        this.toolbar = toolbar;
    }
}
