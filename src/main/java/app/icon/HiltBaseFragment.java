/*
 * Base fragment that wires dependency injection for the app icon screen. On attach it wraps the
 * host context in a fragment context wrapper. It then injects the fragment once through the
 * generated component, which is created lazily under a lock. getContext returns the wrapper, so it
 * is null until the first attach, and layout inflation goes through a wrapper around the inflater.
 * View models take their default factory from AppUtils.
 */
package app.icon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.receiver.TrackedFragment;
import app.ui.viewmodel.ResourceViewModel;
import app.cache.AppUtils;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * It is volatile so that a thread reading it as non-null also sees a fully built manager after
     * the double-checked creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * This flag guards against injecting twice even if the wrapper were rebuilt.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // The deprecated super method marks the super call as made.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The check passes on the first attach or when the activity is the same one; reattaching
        // to a different activity fails it.
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // All work happens only on the first attach, while the wrapper is still null.
        if (contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, HiltBaseFragment.this);
            if (!injected) {
                injected = true;
                ((AppIconInjector)generatedComponent()).inject((AppIconFragment)HiltBaseFragment.this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so that views inflated for this fragment receive a context
        // tied to it.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach, since the wrapper is created there.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }
}
