/*
 * Supplies ButterKnife's binder for the details fragment: every bind call builds and returns a new
 * AppDetailsFragmentUnbinder from the target, finder and source.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppDetailsFragment$$ViewBinder<T extends AppDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AppDetailsFragmentUnbinder<>(target, finder, source);
  }
}
