/*
 * Injects dependencies into the stop-auto-backup receiver on its first broadcast, using the
 * component that AppUtils returns for the context.
 */
package app.autobackup;

import android.content.Context;
import android.content.Intent;

import com.veltatra.apkanalyzer.autobackup.StopAutoBackupServiceReceiver;

import app.cache.AppUtils;
import app.receiver.BaseReceiver;

public abstract class StopAutoBackupReceiverBase extends BaseReceiver {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // It uses the same double-checked volatile flag as the other receivers, and the cast
        // requires this instance to be a StopAutoBackupServiceReceiver.
        if(!injected) {
            synchronized(lock) {
                if(!injected) {
                    ((StopAutoBackupReceiverInjector) AppUtils.generatedComponent(context)).inject((StopAutoBackupServiceReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
