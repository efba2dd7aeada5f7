/*
 * Base for the components fragment that ties Hilt injection into the fragment lifecycle. On the
 * first attach, it wraps the host context in a FragmentContextWrapper and injects the fragment
 * once through the generated component. Any later attach must come from the same activity. The
 * component manager is created lazily under a lock. getContext and the layout inflater both hand
 * out a Hilt-aware wrapper context.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cache.AppUtils;
import app.receiver.TrackedFragment;
import app.ui.viewmodel.ResourceViewModel;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentsFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach passes only if the stored wrapper resolves to the same activity; a
        // different activity fails the state check.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            sameContext = false;
        }
        AppUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns contextWrapper,
            // which is still null at this point.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The injected flag makes injection happen at most once per instance.
            if (!this.injected) {
                this.injected = true;
                ((ComponentsFragmentInjector) generatedComponent()).inject((ComponentsFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because contextWrapper is set only in
        // injectIfNeeded.
        return this.contextWrapper;
    }
}
