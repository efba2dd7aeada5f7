/*
 * Supplies ButterKnife's binder for the short-info holder: every bind call builds and returns a
 * new AppShortInfoHolderUnbinder from the target, finder and source.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppDetailsAdapter$AppShortInfoHolder$$ViewBinder<T extends AppDetailsAdapter.AppShortInfoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AppShortInfoHolderUnbinder<>(target, finder, source);
  }
}
