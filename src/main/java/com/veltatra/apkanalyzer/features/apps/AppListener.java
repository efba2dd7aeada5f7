package com.veltatra.apkanalyzer.features.apps;

/**
 * The host of the app list, asked to take an app off the list.
 */
public interface AppListener {

    /**
     * Gets the AppInfo itself, not its place in the list.
     */
    void removeItem(AppInfo item);
}
