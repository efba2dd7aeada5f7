package app.core;

import app.feature.compsort.CompSortViewModel;


/**
 * Holds the component that backs this factory; it adds no behaviour of its own.
 */
public class ActivityComponentBinder implements CompSortViewModel.CompSortAssistedFactory {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ActivityComponentBinder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
