/*
 * Implements AppIconViewModel.Callback, holding only the fragment component AppComponent passes
 * when injecting AppIconFragment.
 */
package app.core;

import app.icon.AppIconViewModel;

public class AppIconListener implements AppIconViewModel.Callback {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public AppIconListener(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
