/*
 * Builds the details-screen models from PackageManager. readShortInfo and readTimeSdkInfo read
 * PackageInfo with no flags, readDirectoryInfo reads ApplicationInfo, and readComponentInfo asks
 * for activities, receivers, services and permissions in one lookup. sdkName turns an API level
 * into display text for the minimum and target SDK.
 */
package com.veltatra.apkanalyzer.data;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.veltatra.apkanalyzer.features.appdetails.ComponentInfo;
import com.veltatra.apkanalyzer.features.appdetails.DirectoryInfo;
import com.veltatra.apkanalyzer.features.appdetails.ShortInfo;
import com.veltatra.apkanalyzer.features.appdetails.TimeSdkInfo;

import java.io.File;

/**
 * Reads the four groups of an installed package's details shown by the app details screen. Each
 * read throws NameNotFoundException when the package is not installed.
 */
public class PackageInfoReader {

    /**
     * Android release of each API level, index = level.
     */
    private static final String[] RELEASES = {"", "1.0", "1.1", "1.5", "1.6", "2.0", "2.0.1", "2.1", "2.2",
            "2.3", "2.3.3", "3.0", "3.1", "3.2", "4.0", "4.0.3", "4.1", "4.2", "4.3", "4.4", "4.4W", "5.0",
            "5.1", "6.0", "7.0", "7.1", "8.0", "8.1", "9", "10", "11", "12", "12L", "13", "14", "15"};

    /**
     * Levels 1 to 35 map to their release, so 21 gives "Android 5.0"; 0, negative levels and
     * levels past the table fall back to the raw number, so 36 gives "API 36".
     */
    static String sdkName(int level) {
        return level > 0 && level < RELEASES.length ? "Android " + RELEASES[level] : "API " + level;
    }

    public static ShortInfo readShortInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(packageName, 0);
        return new ShortInfo(info.applicationInfo.loadLabel(pm).toString(), packageName, info.versionCode,
                info.versionName);
    }

    /**
     * The Android version is the release of the app's minimum SDK, which devices before API 24 do
     * not report (then it is empty).
     */
    public static TimeSdkInfo readTimeSdkInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(packageName, 0);
        ApplicationInfo app = info.applicationInfo;
        String androidVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? sdkName(app.minSdkVersion) : "";
        // The target level is passed twice, once as the number and once as its sdkName text; the
        // minimum level is passed only as text.
        return new TimeSdkInfo(androidVersion, info.firstInstallTime, info.lastUpdateTime, app.targetSdkVersion,
                app.uid, sdkName(app.targetSdkVersion));
    }

    public static DirectoryInfo readDirectoryInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
        // The size is File.length of the base APK at sourceDir only, which is 0 when that file
        // cannot be read; split APKs are not added.
        return new DirectoryInfo(app.dataDir, new File(app.sourceDir).length(), app.processName,
                app.publicSourceDir, app.sourceDir);
    }

    public static ComponentInfo readComponentInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // OR-ing the four flags fills all four arrays in a single lookup; an array stays null when
        // the package has nothing of that kind.
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS
                | PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS);
        return new ComponentInfo(packageName, count(info.activities), count(info.requestedPermissions),
                count(info.receivers), count(info.services));
    }

    /**
     * Works for any object array, so String[] and the component arrays share it; a null array
     * counts as 0.
     */
    private static int count(Object[] items) {
        return items == null ? 0 : items.length;
    }
}
