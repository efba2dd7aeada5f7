/*
 * Gives the backup service a lazily built Hilt component and injects the service's dependencies
 * once, before the platform's onCreate runs. The component manager is shared state, created on
 * first demand and reused for every later lookup.
 */
package app.autobackup;

import android.app.Service;

import com.veltatra.apkanalyzer.autobackup.AutoBackupService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
public abstract class AutoBackupServiceBase extends Service implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check inside stops two threads from each building a manager.
        if(component == null) {
            synchronized(componentLock) {
                if(component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run. The cast requires this instance to be an
        // AutoBackupService, and injection comes before super.onCreate.
        if(!injected) {
            injected = true;
            ((AutoBackupServiceInjector) generatedComponent()).inject((AutoBackupService) this);
        }
        super.onCreate();
    }
}
