/*
 * Declares the hook a component uses to inject the package change receiver.
 */
package app.autobackup;

public interface PackageChangeReceiverInjector {
    void inject(PackageChangeReceiver packageChangeReceiver);
}
