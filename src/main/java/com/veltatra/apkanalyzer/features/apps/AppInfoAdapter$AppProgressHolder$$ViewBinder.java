/*
 * Butter Knife view binder for the progress row holder: bind passes the finder, target holder and
 * source view to a new AppProgressHolderUnbinder and returns it.
 */
package com.veltatra.apkanalyzer.features.apps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppInfoAdapter$AppProgressHolder$$ViewBinder<T
        extends com.veltatra.apkanalyzer.features.apps.AppInfoAdapter$AppProgressHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AppProgressHolderUnbinder<>(target, finder, source);
    }
}
