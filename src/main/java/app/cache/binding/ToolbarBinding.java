/*
 * Pairs any root view with the MaterialToolbar found under R.id.toolbar; bind does the lookup, and
 * the root keeps its own type.
 */
package app.cache.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.veltatra.apkanalyzer.R;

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

    public static ToolbarBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            // A missing toolbar throws with the id's resource name instead of yielding a binding
            // without one.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // No cast is applied, so the root may be any kind of view.
        return new ToolbarBinding(rootView, toolbar);
    }
}
