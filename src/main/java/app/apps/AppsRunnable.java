/*
 * When run, lets the apps fragment's postponed enter transition start, so shared elements animate
 * only once this runnable executes.
 */
package app.apps;

import android.view.View;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

public final class AppsRunnable implements Runnable {
    public final View view;
    public final AppsFragment fragment;

    public AppsRunnable(View view, AppsFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
