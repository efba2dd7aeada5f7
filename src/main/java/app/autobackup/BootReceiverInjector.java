/*
 * Declares the hook a component uses to inject the boot receiver.
 */
package app.autobackup;

import com.veltatra.apkanalyzer.autobackup.BootReceiver;

public interface BootReceiverInjector {
    void inject(BootReceiver bootReceiver);
}
