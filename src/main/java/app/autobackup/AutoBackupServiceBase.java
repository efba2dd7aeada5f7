package app.autobackup;

import android.app.Service;

import com.veltatra.apkanalyzer.autobackup.AutoBackupService;

/**
 * Creates the component lazily and injects the service once before it starts.
 */
public abstract class AutoBackupServiceBase extends Service implements p.a.b.b {

    public volatile p.a.a.c.c.f component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked locking on a volatile field builds the component at most once across
        // threads.
        if(component == null) {
            synchronized(componentLock) {
                if(component == null) {
                    component = new p.a.a.c.c.f(this);
                }
            }
        }
        return component.h();
    }

    @Override
    public void onCreate() {
        // Injection must happen before super.onCreate so fields are set when subclass code runs.
        if(!injected) {
            injected = true;
            ((AutoBackupServiceInjector) h()).inject((AutoBackupService) this);
        }
        super.onCreate();
    }
}
