/*
 * Supplies ButterKnife's binder for the component-info holder: every bind call builds and returns
 * a new AppComponentInfoHolderUnbinder from the target, finder and source.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppDetailsAdapter$AppComponentInfoHolder$$ViewBinder<T extends AppDetailsAdapter.AppComponentInfoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AppComponentInfoHolderUnbinder<>(target, finder, source);
  }
}
