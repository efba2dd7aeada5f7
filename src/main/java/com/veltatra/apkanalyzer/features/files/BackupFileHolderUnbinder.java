/*
 * Binds a backup row's icon, file name and date views into the holder when constructed. unbind
 * nulls those fields so the holder keeps no views after the row is released. A second unbind
 * throws, because the first one clears target.
 */
package com.veltatra.apkanalyzer.features.files;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of a backup row; unbind lets go of them again.
 */
class BackupFileHolderUnbinder<T extends BackupFileAdapter$BackupFileHolder> implements Unbinder {

    private T target;

    BackupFileHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgFile = finder.findRequiredView(source, R.id.imgFile, "field 'imgFile'");
        target.txtFileName = finder.findRequiredView(source, R.id.txtFileName, "field 'txtFileName'");
        target.txtDate = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgFile = null;
        target.txtFileName = null;
        target.txtDate = null;
        target = null;
    }
}
