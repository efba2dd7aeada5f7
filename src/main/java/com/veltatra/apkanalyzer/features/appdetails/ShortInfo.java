/*
 * Holds an app's display name, package name, integer version code and version name text, set once
 * in the constructor and read back only through getters.
 */
package com.veltatra.apkanalyzer.features.appdetails;

/**
 * Name, package and version of an app, for the first details card.
 */
public class ShortInfo {

    private final String appName;
    private final String packageName;
    private final int versionCode;
    private final String versionName;

    /**
     * Both names are Strings and sit side by side, so swapped arguments still compile; keep the
     * app name before the package name.
     */
    public ShortInfo(String appName, String packageName, int versionCode, String versionName) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
