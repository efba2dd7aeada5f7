/*
 * Callback that PackageChangeReceiver invokes with a package name on install or update broadcasts.
 */
package app.autobackup;

public interface PackageEventListener {
    void onPackageChanged(final String packageName);
}
