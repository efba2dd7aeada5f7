/*
 * Binds the four views of a backup app row into the holder's fields when it is constructed, and
 * nulls them again on unbind. findRequiredView throws if an id is missing from the row layout, and
 * the error names the field that was being bound. While bound, the unbinder and the holder point
 * at each other.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of an app row of a backup; unbind lets go of them again.
 */
class AppInfoHolderUnbinder<T extends FileAppListAdapter$AppInfoHolder> implements Unbinder {

    private T target;

    AppInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgAppIcon = finder.findRequiredView(source, R.id.imgAppIcon, "field 'imgAppIcon'");
        target.txtAppName = finder.findRequiredView(source, R.id.txtAppName, "field 'txtAppName'");
        target.txtPackageName = finder.findRequiredView(source, R.id.txtPackageName, "field 'txtPackageName'");
        target.txtInstallStatus = finder.findRequiredView(source, R.id.txtInstallStatus, "field 'txtInstallStatus'");
    }

    @Override
    public void unbind() {
        // target is cleared at the end of the first unbind, so a second unbind lands here and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgAppIcon = null;
        target.txtAppName = null;
        target.txtPackageName = null;
        target.txtInstallStatus = null;
        target = null;
    }
}
