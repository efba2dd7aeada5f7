/*
 * Binds the action dialog's single RecyclerView into the dialog's field and nulls it in unbind. A
 * layout without recyclerView fails at bind time, and a second unbind throws.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the action dialog; unbind lets go of them again.
 */
class ActionDialogUnbinder<T extends ActionDialog> implements Unbinder {

    private T target;

    ActionDialogUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target = null;
    }
}
