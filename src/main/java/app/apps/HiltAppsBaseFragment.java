/*
 * Hilt setup for the apps-screen fragment. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once, through a generated component that is
 * built lazily under a lock. getContext returns that wrapper, so it is null until the first
 * attach. Inflaters handed to the fragment are wrapped the same way, so inflated views see the
 * fragment's component. The concrete subclass must be AppsFragment, because injection casts to it.
 */
package app.apps;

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

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

import app.cache.AppUtils;
import app.receiver.TrackedFragment;
import app.ui.viewmodel.ResourceViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAppsBaseFragment<VB extends ViewBinding, VM extends ResourceViewModel>  extends TrackedFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag is set before injection runs, so a later pass through injectIfNeeded never injects
     * twice.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained fragment attached again to a new activity would keep a wrapper around the old
        // one; that mismatch fails here.
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns componentContext,
            // which is still null at this point.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((AppsFragmentInjector) generatedComponent()).inject((AppsFragment)this);
            }
        }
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
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the second check stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Repeated attach callbacks do nothing more once componentContext is set.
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
