/*
 * Implements AppDetailViewModel.AppDetailEvents and holds only the fragment component that
 * AppComponent passes when injecting AppDetailFragment.
 */
package app.core;

import app.detail.AppDetailViewModel;

public class AppDetailClickListener implements AppDetailViewModel.AppDetailEvents {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public AppDetailClickListener(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
