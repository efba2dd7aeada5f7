/*
 * Supplies ButterKnife's binder for the directory-info holder: every bind call builds and returns
 * a new AppDirectoryInfoHolderUnbinder from the target, finder and source.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppDetailsAdapter$AppDirectoryInfoHolder$$ViewBinder<T extends AppDetailsAdapter.AppDirectoryInfoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AppDirectoryInfoHolderUnbinder<>(target, finder, source);
  }
}
