/*
 * Butter Knife view binder for the app row holder: bind passes the finder, target holder and
 * source view to a new AppInfoHolderUnbinder and returns it.
 */
package com.veltatra.apkanalyzer.features.apps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppInfoAdapter$AppInfoHolder$$ViewBinder<T extends com.veltatra.apkanalyzer.features.apps.AppInfoAdapter$AppInfoHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AppInfoHolderUnbinder<>(target, finder, source);
    }
}
