/*
 * Hilt setup for the sort bottom sheet. The first attach wraps the host context in a
 * FragmentContextWrapper and injects the sheet through FragmentInjector, using a component manager
 * that is created lazily under a lock. getContext returns the wrapper, so it stays null before
 * attach. The layout inflater is wrapped too, so inflated views resolve against this fragment's
 * component. Injection casts this to AppSortSheetFragment, so only that subclass works.
 */
package app.apps.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.cache.AppUtils;
import app.receiver.TrackedBottomSheetFragment;
import app.ui.viewmodel.ResourceViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment <VB extends ViewBinding, VM extends ResourceViewModel> extends TrackedBottomSheetFragment<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs at most once per instance even if componentContext
     * were rebuilt.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a second attach comes from a different activity than the one the existing
        // wrapper holds.
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }

    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(parent, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock keeps two racing threads from creating two
                // managers; volatile makes the first, unlocked read see a complete object.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext is needed here because the overridden getContext returns
            // componentContext, which is still null.
            Context parent = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(parent, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((AppSortSheetFragment)this);
            }
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Safe to reach from several attach callbacks: after the first, componentContext is set
        // and the body is skipped.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }
}
