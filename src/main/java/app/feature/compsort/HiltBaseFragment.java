/*
 * Base bottom-sheet fragment that gets its dependencies from a per-fragment component built on
 * first use. On the first attach it wraps the base context and asks that component to inject the
 * concrete sheet. After that, getContext and the layout inflater both hand out wrappers bound to
 * this fragment, and the default ViewModel factory comes from AppUtils. getContext returns null
 * until attach has run.
 */
package app.feature.compsort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.receiver.TrackedBottomSheetFragment;
import app.cache.AppUtils;
import app.ui.viewmodel.ResourceViewModel;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends ResourceViewModel> extends TrackedBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Set once on the first attach; a non-null value means attach already ran and blocks a second
     * wrap or injection.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper left from an earlier attach must resolve to the same activity, so a fragment
        // reattached to another activity fails the checkState call below.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameContext = false;
        }
        AppUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the base context once and injects this fragment on first attach.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Separate guard so injection runs once; the cast requires the runtime class to be
            // CompSortSheet, otherwise it throws ClassCastException.
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).injectCompSortSheet((CompSortSheet) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach has run injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }
}
