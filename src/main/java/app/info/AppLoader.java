/*
 * Splits the apps the PackageManager reports into two groups using AppUtils.isSystemApp, then
 * turns each selected ApplicationInfo into an AppInfo through a fresh PackageAppInfoReader. Both
 * methods query with GET_META_DATA, filter in one pass, map in a second, and return either a new
 * list or an empty one. They share no state, so they can be called in any order, and each call
 * queries the package manager anew.
 */
package app.info;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.veltatra.apkanalyzer.model.AppInfo;

import app.cache.AppUtils;
import app.pkg.impl.PackageAppInfoReader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AppLoader {
    /**
     * Returns basic info for every installed app that AppUtils.isSystemApp accepts; never returns
     * null, an empty install list yields an empty list.
     */
    public static final List<AppInfo> loadSystemApps(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        // An empty install list is set to null so the method skips both passes and falls through
        // to the empty-list return without allocating anything.
        if (!(installedApplications.size() > 0)) {
            installedApplications = null;
        }
        List<AppInfo> list = null;
        if (installedApplications != null) {
            ArrayList<ApplicationInfo> systemApps = new ArrayList<>();

            for (ApplicationInfo applicationInfo : installedApplications) {
                if (AppUtils.isSystemApp(applicationInfo)) {
                    systemApps.add(applicationInfo);
                }
            }

            // Capacity comes from AppUtils.collectionSizeOrDefault with 10 as its fallback; it
            // only affects allocation, not the contents.
            list = new ArrayList<>(AppUtils.collectionSizeOrDefault(systemApps, 10));

            for (ApplicationInfo applicationInfo : systemApps) {
                String packageName = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                // Each package gets its own reader, and results keep the order of the install
                // list.
                PackageAppInfoReader packageAppInfoReader = new PackageAppInfoReader(packageManager, packageName);
                list.add(packageAppInfoReader.getBasicAppInfo());
            }
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Same two passes as loadSystemApps with the isSystemApp test negated, so for a given install
     * list each app lands in exactly one of the two results.
     */
    public static final List<AppInfo> loadUserApps(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        if (!(installedApplications.size() > 0)) {
            installedApplications = null;
        }
        List<AppInfo> list = null;
        if (installedApplications != null) {
            ArrayList<ApplicationInfo> userApps = new ArrayList<>();
            for (ApplicationInfo applicationInfo : installedApplications) {
                if (!AppUtils.isSystemApp(applicationInfo)) {
                    userApps.add(applicationInfo);
                }
            }
            list = new ArrayList<>(AppUtils.collectionSizeOrDefault(userApps, 10));
            for (ApplicationInfo applicationInfo : userApps) {
                String packageName = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                PackageAppInfoReader reader = new PackageAppInfoReader(packageManager, packageName);
                list.add(reader.getBasicAppInfo());
            }
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
