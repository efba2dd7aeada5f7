/*
 * Butter Knife view binder for ActionDialog: bind passes the finder, target dialog and source to a
 * new ActionDialogUnbinder and returns it.
 */
package com.veltatra.apkanalyzer.features.apps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ActionDialog$$ViewBinder<T extends com.veltatra.apkanalyzer.features.apps.ActionDialog>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ActionDialogUnbinder<T>(target, finder, source);
    }
}
