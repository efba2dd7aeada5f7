/*
 * Builds the apps screen's view model when the ViewModelProvider asks for one. It reaches the
 * fragment through its provider lambda and takes the fragment's injected factory. Through the
 * fragment component held by that factory, it reaches the application component. That component
 * supplies the resource provider, package manager, file helper, context helper and analytics
 * logger. Each call creates a new search filter bound to the fragment, and new action objects that
 * each receive the analytics logger. Injection must set the fragment's factory field before create
 * runs.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.core.AppsListener;
import app.action.AnalyticsAction;
import app.action.BackupAction;
import app.action.PlayStoreAction;
import app.action.ShareAction;
import app.apps.ui.search.AppSearchFilter;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

public final class AppsViewModelFactory implements ViewModelProvider.Factory {
   public final AppsViewModelFactoryProvider provider;

   public AppsViewModelFactory(AppsViewModelFactoryProvider provider) {
      this.provider = provider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // The fragment comes from the provider lambda, so this factory always serves the fragment
      // that lambda was built with.
      AppsFragment fragment = this.provider.fragment;
      AppsViewModel.AppsViewModelCallback factory = fragment.viewModelFactory;
      if (factory != null) {
         AppSearchFilter filter = new AppSearchFilter(fragment);
         // The cast assumes the injected factory is an AppsListener; its holder is the
         // fragment-scoped component.
         AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component =
               ((AppsListener) factory).holder;
         // the application component is reached through the enclosing component instances
         return (T) new AppsViewModel(AppComponent.provideResourceProvider(component.appComponent()),
               component.appComponent().providePackageManager(),
               component.appComponent().provideFileHelper(),
               filter,
               AppComponent.provideContextHelper(component.appComponent()),
               AppComponent.provideAnalyticsLogger(component.appComponent()),
               new AnalyticsAction(AppComponent.provideAnalyticsLogger(component.appComponent())),
               new BackupAction(AppComponent.provideAnalyticsLogger(component.appComponent())),
               component.launchAction(),
               new PlayStoreAction(AppComponent.provideAnalyticsLogger(component.appComponent())),
               new ShareAction(AppComponent.provideAnalyticsLogger(component.appComponent())));
      } else {
         // An unset factory raises Kotlin's uninitialized-property error naming vmFactory; the
         // throw after it is never reached because that call always throws.
         Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
         throw null;
      }
   }
}
