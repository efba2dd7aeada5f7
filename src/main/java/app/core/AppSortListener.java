/*
 * Implements AppSortViewModel.SortSelectionListener, keeping only the fragment component
 * AppComponent hands it when injecting the apps sort sheet.
 */
package app.core;

import app.apps.sort.AppSortViewModel;

public class AppSortListener implements AppSortViewModel.SortSelectionListener {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public AppSortListener(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
