/*
 * Butter Knife view binder for the app row holder: bind passes the finder, the target holder and
 * the source to a new AppInfoHolderUnbinder and returns it.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FileAppListAdapter$AppInfoHolder$$ViewBinder<T extends FileAppListAdapter$AppInfoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AppInfoHolderUnbinder<>(target, finder, source);
  }
}
