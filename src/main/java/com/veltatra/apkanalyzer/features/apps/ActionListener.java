package com.veltatra.apkanalyzer.features.apps;

/**
 * The actions the action dialog offers for one app.
 */
public interface ActionListener {

    /**
     * One method per tile. ActionClickListener calls them by position.
     */
    void onUninstall();

    void onLaunch();

    void onBackup();

    void onDetails();

    void onShare();

    void onRemove();
}
