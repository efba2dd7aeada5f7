/*
 * Assisted factory for the app-list sort view model: create() pairs the caller's sort data with
 * the resource provider taken from the held component's application component, making a new model
 * per call.
 */
package app.core;

import app.list.hilt.AppSortViewModel;
import app.list.sort.AppListSortData;


public class ViewComponentBinder implements AppSortViewModel.Factory {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ViewComponentBinder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }

    @Override
    public AppSortViewModel create(AppListSortData sortData) {
        return new AppSortViewModel(AppComponent.provideResourceProvider(holder.appComponent()), sortData);
    }
}
