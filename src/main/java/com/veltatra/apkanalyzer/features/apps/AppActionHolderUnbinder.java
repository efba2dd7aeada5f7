/*
 * Binds an action tile's icon and label into its holder and nulls them in unbind, which may run
 * only once. Both ids are required, so a tile layout missing either one fails when the holder is
 * bound.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the action tile; unbind lets go of them again.
 */
class AppActionHolderUnbinder<T extends ActionAdapter$AppActionHolder> implements Unbinder {

    private T target;

    AppActionHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgAppAction = finder.findRequiredView(source, R.id.imgAppAction, "field 'imgAppAction'");
        target.txtAppAction = finder.findRequiredView(source, R.id.txtAppAction, "field 'txtAppAction'");
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgAppAction = null;
        target.txtAppAction = null;
        target = null;
    }
}
