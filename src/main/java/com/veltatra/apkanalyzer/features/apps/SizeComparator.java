package com.veltatra.apkanalyzer.features.apps;

import java.util.Comparator;

/**
 * By APK size, smallest first.
 */
public class SizeComparator implements Comparator<AppInfo> {

    /**
     * Long.compare returns the sign directly, which avoids the overflow that subtracting two sizes
     * and casting to int could give.
     */
    @Override
    public int compare(AppInfo first, AppInfo second) {
        return Long.compare(first.getApkSize(), second.getApkSize());
    }
}
