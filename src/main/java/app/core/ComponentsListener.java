/*
 * Implements ComponentsViewModel.ComponentsListener, keeping only the fragment component
 * AppComponent supplies when it injects ComponentsFragment.
 */
package app.core;

import app.components.ComponentsViewModel;

public class ComponentsListener implements ComponentsViewModel.ComponentsListener {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ComponentsListener(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
