/*
 * Supplies ButterKnife's binder for the time and SDK holder: every bind call builds and returns a
 * new AppTimeSdkInfoHolderUnbinder from the target, finder and source.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppDetailsAdapter$AppTimeSdkInfoHolder$$ViewBinder<T extends AppDetailsAdapter.AppTimeSdkInfoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AppTimeSdkInfoHolderUnbinder<>(target, finder, source);
  }
}
