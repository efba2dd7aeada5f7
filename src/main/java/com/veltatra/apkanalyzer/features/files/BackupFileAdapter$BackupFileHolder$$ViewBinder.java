/*
 * Butter Knife view binder for the backup file row holder: bind returns a new
 * BackupFileHolderUnbinder made from the finder, target and source.
 */
package com.veltatra.apkanalyzer.features.files;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BackupFileAdapter$BackupFileHolder$$ViewBinder<T extends BackupFileAdapter$BackupFileHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BackupFileHolderUnbinder<>(target, finder, source);
  }
}
