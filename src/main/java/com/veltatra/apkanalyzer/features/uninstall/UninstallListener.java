package com.veltatra.apkanalyzer.features.uninstall;

/**
 * The bound client of the uninstall overlay, told when its button is tapped.
 */
public interface UninstallListener {

    /**
     * Called from the overlay button's click handler, on the main thread.
     */
    void onUninstall();
}
