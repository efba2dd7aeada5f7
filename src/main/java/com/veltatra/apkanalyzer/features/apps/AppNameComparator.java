/*
 * Orders apps by name ignoring case, so "apple" comes before "Zoom", where a plain compareTo would
 * put "Zoom" first.
 */
package com.veltatra.apkanalyzer.features.apps;

import java.util.Comparator;

/**
 * By app name, ignoring case.
 */
public class AppNameComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo first, AppInfo second) {
        return first.getAppName().compareToIgnoreCase(second.getAppName());
    }
}
