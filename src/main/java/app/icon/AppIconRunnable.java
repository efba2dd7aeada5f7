/*
 * When run, lets the app icon fragment's postponed enter transition start, so shared elements
 * animate only once this runnable executes.
 */
package app.icon;

import android.view.View;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

public final class AppIconRunnable implements Runnable {
    public final View view;
    public final AppIconFragment fragment;

    public AppIconRunnable(View view, AppIconFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
