/*
 * Orders apps by package name with String.compareTo, which compares character by character, so
 * uppercase letters sort before lowercase.
 */
package com.veltatra.apkanalyzer.features.apps;

import java.util.Comparator;

public class PackageComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo first, AppInfo second) {
        return first.getPackageName().compareTo(second.getPackageName());
    }
}
