/*
 * Butter Knife view binder for the backup contents fragment: bind returns a new
 * FileAppListFragmentUnbinder built from the finder, target and source.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FileAppListFragment$$ViewBinder<T extends FileAppListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FileAppListFragmentUnbinder<>(target, finder, source);
  }
}
