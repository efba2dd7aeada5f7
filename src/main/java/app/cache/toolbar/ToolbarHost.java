/*
 * Exposes a MaterialToolbar and whether it is currently shown.
 */
package app.cache.toolbar;

import com.google.android.material.appbar.MaterialToolbar;

public interface ToolbarHost {

    MaterialToolbar getToolbar();
    boolean isToolbarVisible();

}
