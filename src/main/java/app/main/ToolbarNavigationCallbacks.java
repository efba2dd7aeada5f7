/*
 * Watches fragment view creation and points the main activity's support action bar at the right
 * toolbar. A fragment that hosts a toolbar installs its own. A posted task then sets the
 * back-arrow options from the fragment's visibility flag. Any other fragment clears the action
 * bar, except the navigation host, whose view creation leaves it unchanged.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.feature.main.MainActivity.NavigationListenerFactory;

import app.cache.toolbar.ToolbarHost;

public final class ToolbarNavigationCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Holder through which the main activity is reached; its mainActivity field is read on every
     * callback and again inside the posted task.
     */
    public final NavigationListenerFactory activity;

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle bundle) {
        if (fragment instanceof ToolbarHost) {
            MaterialToolbar toolbar = ((ToolbarHost) fragment).getToolbar();
            // This runs even when the toolbar is null, so a host without a toolbar also leaves the
            // activity with no action bar.
            this.activity.mainActivity.getDelegate().setSupportActionBar(toolbar);
            if (toolbar != null) {
                // Posting defers the work to the toolbar's message queue, so it runs after this
                // callback returns. The action bar is read again at that point and the work is
                // skipped if it is null.
                toolbar.post(new Runnable() {
                    @Override
                    public final void run() {
                        ActionBar actionBar = ToolbarNavigationCallbacks.this.activity.mainActivity.getSupportActionBar();
                        if (actionBar != null) {
                            // Both the up arrow and the home icon follow isToolbarVisible, so a
                            // host that reports false gets neither.
                            actionBar.setDisplayHomeAsUpEnabled(((ToolbarHost) fragment).isToolbarVisible());
                            actionBar.setDisplayShowHomeEnabled(((ToolbarHost) fragment).isToolbarVisible());
                            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
                        }
                    }
                });
            }
        } else if (!(fragment instanceof NavHostFragment)) {
            // NavHostFragment is excluded, so its own view creation does not clear a toolbar
            // already installed.
            this.activity.mainActivity.getDelegate().setSupportActionBar(null);
        }
    }

    public ToolbarNavigationCallbacks(NavigationListenerFactory navigationListenerFactory) {
        super();
        this.activity = navigationListenerFactory;
    }
}
