/*
 * Gives the settings fragment dependency injection tied to its host activity. On attach it wraps
 * the context once and checks that the fragment is not reattached to a different activity. It then
 * injects through a lazily created component. After that, getContext returns the wrapper instead
 * of the raw context, and default view models come from a factory supplied by AppUtils. The
 * component manager is built once under a lock, in the same double-checked way as the activity's.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.feature.settings.SettingsFragment;

import app.cache.AppUtils;
import app.receiver.TrackedFragment;
import app.ui.viewmodel.ResourceViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsFragmentBase<VB extends ViewBinding,  VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and kept afterwards; getContext returns it, so the fragment reports
     * a null context before attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check sees a manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to a single run even if the context wrapper path is entered again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // The framework's onAttach(Context) also invokes this overload for an activity host, so
        // injectIfNeeded can be reached twice in one attach; its null check absorbs the repeat.
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A fragment reattached to another activity would keep a wrapper bound to the old one. The
        // check fails unless there is no wrapper yet or the wrapper's activity is this one.
        AppUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    // Wraps the context once and injects the fragment on that first pass
    public final void injectIfNeeded() {
        // Only the first call does anything; once the wrapper exists, later attaches skip both
        // wrapping and injection.
        if(this.contextWrapper == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // is still null at this point.
            Context context0 = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context0, this);
            if(!this.injected) {
                this.injected = true;
                ((SettingsFragmentInjector)this.generatedComponent()).inject((SettingsFragment)this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(this.getLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            Object object = this.componentLock;
            synchronized(object) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the injection-aware wrapper, not the context the fragment was attached with.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory get the one AppUtils builds for this
        // fragment.
        return AppUtils.getFragmentFactory(this);
    }
}
