package app.core;

import app.feature.listdetail.ListDetailViewModel;

import j.c.b.b_2;

/**
 * Holds the component that backs this callback; it adds no behaviour of its own.
 */
public class ServiceComponentBinder implements ListDetailViewModel.ListDetailCallback {
    public final b_2 component;

    public ServiceComponentBinder(b_2 viewImpl) {
        this.component = viewImpl;
    }
}
