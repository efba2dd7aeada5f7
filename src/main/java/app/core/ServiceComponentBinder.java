/*
 * Implements the list-detail callback by storing the fragment component it is given; it adds no
 * behaviour beyond holding that reference.
 */
package app.core;

import app.feature.listdetail.ListDetailViewModel;


public class ServiceComponentBinder implements ListDetailViewModel.ListDetailCallback {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder;

    public ServiceComponentBinder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent holder) {
        this.holder = holder;
    }
}
