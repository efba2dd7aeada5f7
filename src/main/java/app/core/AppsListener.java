/*
 * Implements AppsViewModel.AppsViewModelCallback, keeping only the fragment component AppComponent
 * supplies when injecting AppsFragment.
 */
package app.core;

import app.apps.AppsViewModel;

public class AppsListener implements AppsViewModel.AppsViewModelCallback {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public AppsListener(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
