/*
 * Holds one PackageManager and builds a new PackageAppInfoReader for each package name passed to
 * createReader; that reader looks the package up once, when it is constructed.
 */
package app.pkg.impl;

import android.content.pm.PackageManager;

import app.pkg.api.AppInfoProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoReaderFactory {

    public final PackageManager packageManager;

    public AppInfoReaderFactory(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.packageManager = packageManager;
    }

    public final AppInfoProvider createReader(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return new PackageAppInfoReader(this.packageManager, packageName);
    }
}
