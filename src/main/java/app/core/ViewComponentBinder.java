package app.core;

import app.list.hilt.AppSortViewModel;


/**
 * Holds the component that backs this callback; nothing else is stored.
 */
public class ViewComponentBinder implements AppSortViewModel.SortItemCallback {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ViewComponentBinder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
