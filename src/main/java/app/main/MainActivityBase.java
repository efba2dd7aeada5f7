/*
 * Gives a view-binding activity a lazily built dependency-injection component and injects it when
 * a context first becomes available. The constructor registers MainActivityInjector, which later
 * calls generatedComponent; that method creates one ActivityComponentManager under a lock and
 * returns its component.
 */
package app.main;

import androidx.viewbinding.ViewBinding;

import app.base2.BindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase<VB extends ViewBinding> extends BindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by MainActivityInjector so injection runs at most once per instance.
     */
    public boolean injected = false;

    public MainActivityBase() {
        this.addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            Object object = this.componentLock;
            synchronized(object) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
