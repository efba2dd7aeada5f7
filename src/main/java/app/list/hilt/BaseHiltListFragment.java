/*
 * Adds field injection to a bottom-sheet fragment through a lazily created
 * FragmentComponentManager. Both onAttach overloads call injectIfNeeded, which wraps the host
 * context once and injects this object as an AppSortSheetFragment, so every subclass has to be
 * that type. getContext returns the wrapper, the inflater is rewrapped for this fragment, and
 * AppUtils supplies the default view-model factory.
 */
package app.list.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.cache.AppUtils;
import app.receiver.TrackedBottomSheetFragment;
import app.ui.viewmodel.ResourceViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltListFragment<VB extends ViewBinding, VM extends ResourceViewModel> extends TrackedBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
   /**
    * Stays null until the first attach, so getContext also returns null before attach.
    */
   public ContextWrapper componentContext;
   public final Object componentLock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   public final void injectIfNeeded() {
      // Once the wrapper exists, later calls return at once. The injected flag keeps injection to
      // a single run.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
         if (!this.injected) {
            this.injected = true;
            ((AppListInjector)this.generatedComponent()).inject((AppSortSheetFragment)this);
         }
      }

   }

   @Override
   public void onAttach(Activity activity) {
      // The deprecated super method marks the call as made, so the fragment lifecycle check
      // passes.
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A repeat attach has to come from the activity the wrapper already points to. A first
      // attach always passes.
      if (context != null) {
         sameActivity = FragmentComponentManager.findActivity(context) == activity;
      } else {
         sameActivity = true;
      }

      AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      return (Context)this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AppUtils.getFragmentFactory(this);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see a context tied to this fragment's component.
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field makes concurrent first calls share one
      // manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
}
