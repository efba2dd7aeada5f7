/*
 * Fills the five text fields of the directory card holder from the card's view: data directory,
 * APK size, process name and both source paths. Unbind nulls them again. The layout ids carry a
 * txtValue prefix that the field names drop, so a renamed id must be changed here too.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the directory card; unbind lets go of them again.
 */
class AppDirectoryInfoHolderUnbinder<T extends AppDetailsAdapter.AppDirectoryInfoHolder> implements Unbinder {

    private T target;

    /**
     * All five lookups are required, so a missing id fails at bind time with the field name in the
     * message.
     */
    AppDirectoryInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtDataDirectory = finder.findRequiredView(source, R.id.txtValueDataDirectory, "field 'txtDataDirectory'");
        target.txtApkSize = finder.findRequiredView(source, R.id.txtValueApkSize, "field 'txtApkSize'");
        target.txtProcessName = finder.findRequiredView(source, R.id.txtValueProcessName, "field 'txtProcessName'");
        target.txtPublicSourceDir = finder.findRequiredView(source, R.id.txtValuePublicSourceDir, "field 'txtPublicSourceDir'");
        target.txtSourceDir = finder.findRequiredView(source, R.id.txtValueSourceDir, "field 'txtSourceDir'");
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtDataDirectory = null;
        target.txtApkSize = null;
        target.txtProcessName = null;
        target.txtPublicSourceDir = null;
        target.txtSourceDir = null;
        target = null;
    }
}
