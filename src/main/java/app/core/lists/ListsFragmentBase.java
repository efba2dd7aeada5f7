/*
 * Hooks the lists fragment into Hilt injection. Attaching calls inject(), which wraps the host
 * context in a FragmentContextWrapper once and, on the first pass, injects the fragment through
 * the component cast to ListsFragmentInjector. generatedComponent() creates the
 * FragmentComponentManager lazily, and getContext() and onGetLayoutInflater() hand out wrapped
 * contexts.
 */
package app.core.lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.veltatra.apkanalyzer.feature.lists.ListsFragment;

import app.cache.AppUtils;
import app.ui.viewmodel.ResourceViewModel;
import app.receiver.TrackedFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ListsFragmentBase<VB extends ViewBinding, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Null until the first attach, so getContext() returns null before then.
     */
    public ContextWrapper componentContext;
    /**
     * Guards creation of componentManager in generatedComponent(); it is final so every thread locks the same
     * object.
     */
    public final Object lock;
    public volatile FragmentComponentManager componentManager;
    /**
     * Once true it stays true, so injection happens at most once per instance.
     */
    public boolean injected;
    public ListsFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewContextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists; later the wrapper's activity must be
        // the new one, so a fragment kept across activity recreation fails checkState.
        boolean sameActivity = viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity;
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's getContext() would return the
            // still-null wrapper.
            Context baseObj = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(baseObj, this);
            if (!this.injected) {
                // The cast assumes this instance is a ListsFragment; any other subclass throws
                // ClassCastException.
                this.injected = true;
                ((ListsFragmentInjector) generatedComponent()).inject((ListsFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views this fragment inflates get a context tied to the fragment rather than the bare
        // inflater's.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once built; the inner one, under lock, stops two threads
        // each creating a manager, and volatile publishes the finished object.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Both attach overloads reach inject(); the later call finds componentContext set and does
     * nothing.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        inject();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }
}
