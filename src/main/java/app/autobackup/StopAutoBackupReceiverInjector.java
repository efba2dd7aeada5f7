/*
 * Declares the hook a component uses to inject the stop-auto-backup receiver.
 */
package app.autobackup;

import com.veltatra.apkanalyzer.autobackup.StopAutoBackupServiceReceiver;

public interface StopAutoBackupReceiverInjector {
    void inject(StopAutoBackupServiceReceiver receiver);
}
