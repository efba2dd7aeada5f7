/*
 * Injects dependencies into the boot receiver on its first broadcast, using the component that
 * AppUtils returns for the given context.
 */
package app.autobackup;

import android.content.Context;
import android.content.Intent;

import com.veltatra.apkanalyzer.autobackup.BootReceiver;

import app.cache.AppUtils;
import app.receiver.BaseReceiver;

public abstract class BootReceiverBase extends BaseReceiver {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is double-checked on a volatile flag, so concurrent broadcasts inject only once.
        // The flag is set after inject returns, so a failed inject is tried again next time.
        if(!injected) {
            synchronized(lock) {
                if(!injected) {
                    ((BootReceiverInjector) AppUtils.generatedComponent(context)).inject((BootReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
