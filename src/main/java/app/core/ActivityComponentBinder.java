package app.core;

import app.feature.compsort.CompSortViewModel;
import component.sort.CompInfoSortData;


/**
 * Holds the component that backs this factory and builds the sort view model from it.
 */
public class ActivityComponentBinder implements CompSortViewModel.CompSortAssistedFactory {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ActivityComponentBinder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }

    @Override
    public CompSortViewModel create(CompInfoSortData sortData) {
        return new CompSortViewModel(AppComponent.provideResourceProvider(holder.appComponent()), sortData);
    }
}
