/*
 * Base for the list-detail fragment that builds its own injection component on demand and injects
 * the concrete ListDetailFragment the first time it attaches. Attach wraps the base context once.
 * getContext then returns that wrapper, the layout inflater is rewrapped around this fragment, and
 * the default ViewModel factory is delegated to AppUtils. Before the first attach, getContext
 * yields null.
 */
package app.feature.listdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import app.receiver.TrackedFragment;
import app.cache.AppUtils;
import app.ui.viewmodel.ResourceViewModel;

public abstract class ListDetailBaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Reattaching to a different activity than the one behind the existing wrapper fails the
        // checkState call, so the fragment cannot be carried across activities.
        if (currentWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameContext = false;
        }
        AppUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the base context once and injects this fragment on first attach.
    public final void injectIfNeeded() {
        // Both onAttach overloads end here; the null check turns every call after the first into a
        // no-op.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Separate flag so injection never repeats; the cast throws ClassCastException unless
            // the runtime class is ListDetailFragment.
            if (!this.injected) {
                this.injected = true;
                ((ListDetailInjector) generatedComponent()).inject((ListDetailFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: most calls return without locking, and the
        // inner check lets only one of two racing threads create the manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this);
    }
}
