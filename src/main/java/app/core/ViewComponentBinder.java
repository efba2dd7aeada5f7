package app.core;

import app.list.hilt.AppSortViewModel;

import j.c.b.b_2;

/**
 * Holds the component that backs this callback; nothing else is stored.
 */
public class ViewComponentBinder implements AppSortViewModel.SortItemCallback {
    public final b_2 component;

    public ViewComponentBinder(b_2 viewImpl) {
        this.component = viewImpl;
    }
}
