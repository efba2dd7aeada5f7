package com.veltatra.apkanalyzer.core.system;

import android.content.Context;
import android.content.pm.PackageManager;

import app.cache.AppUtils;

/**
 * Package checks of the older screens. A package that is not installed counts as neither system
 * nor installed.
 */
public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 read only the base info; the call serves to prove the package exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp(Context context, String packageName) {
        try {
            // AppUtils decides from the ApplicationInfo; a missing package never reaches it.
            return AppUtils.isSystemApp(context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The app itself is protected: it does not offer to uninstall itself.
     */
    public static boolean isProtected(Context context, String packageName) {
        // Exact package name match, so only this app itself is protected.
        return context.getPackageName().equals(packageName);
    }
}
