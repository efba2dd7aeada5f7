package app.core;

import app.feature.compsort.CompSortViewModel;

import j.c.b.b_2;

/**
 * Holds the component that backs this factory; it adds no behaviour of its own.
 */
public class ActivityComponentBinder implements CompSortViewModel.CompSortAssistedFactory {
    public final b_2 component;

    public ActivityComponentBinder(b_2 viewImpl) {
        this.component = viewImpl;
    }
}
