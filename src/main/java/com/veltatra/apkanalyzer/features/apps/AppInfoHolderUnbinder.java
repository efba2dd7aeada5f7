/*
 * Binds an app row's icon, selection check box, name, package, version and APK size views into its
 * holder, and nulls all six in unbind. Every lookup is required, so the row layout must carry all
 * six ids. A second unbind throws because target is already null.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of an app row; unbind lets go of them again.
 */
class AppInfoHolderUnbinder<T extends AppInfoAdapter$AppInfoHolder> implements Unbinder {

    private T target;

    AppInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        // Here the ids match the field names one to one, unlike the details cards, whose ids carry
        // a txtValue prefix.
        target.imgAppIcon = finder.findRequiredView(source, R.id.imgAppIcon, "field 'imgAppIcon'");
        target.chkSelectApp = finder.findRequiredView(source, R.id.chkSelectApp, "field 'chkSelectApp'");
        target.txtAppName = finder.findRequiredView(source, R.id.txtAppName, "field 'txtAppName'");
        target.txtPackageName = finder.findRequiredView(source, R.id.txtPackageName, "field 'txtPackageName'");
        target.txtVersionName = finder.findRequiredView(source, R.id.txtVersionName, "field 'txtVersionName'");
        target.txtApkSize = finder.findRequiredView(source, R.id.txtApkSize, "field 'txtApkSize'");
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgAppIcon = null;
        target.chkSelectApp = null;
        target.txtAppName = null;
        target.txtPackageName = null;
        target.txtVersionName = null;
        target.txtApkSize = null;
        target = null;
    }
}
