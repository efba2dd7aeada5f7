/*
 * Butter Knife view binder for the action row holder: bind passes the finder, target holder and
 * source view to a new AppActionHolderUnbinder and returns it.
 */
package com.veltatra.apkanalyzer.features.apps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ActionAdapter$AppActionHolder$$ViewBinder<T extends com.veltatra.apkanalyzer.features.apps.ActionAdapter$AppActionHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AppActionHolderUnbinder<>(target, finder, source);
    }
}
