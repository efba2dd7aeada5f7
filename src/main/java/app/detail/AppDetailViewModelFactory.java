/*
 * Builds the AppDetailViewModel for a ViewModelProvider. create reaches the fragment through the
 * factory lambda and reads its injected viewModelFactory and its navigation args. It then takes
 * each dependency from the app-level component to construct the view model. modelClass is only
 * null-checked, and the result is cast to T unchecked.
 */
package app.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import app.action.OpenBuiltInAppNotificationSettingsAction;
import app.action.OpenBuiltInAppSettings;
import app.action.BackupAction;
import app.action.PlayStoreAction;
import app.action.ShareAction;
import app.core.AppComponent;
import app.core.AppDetailClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppDetailViewModelFactory implements ViewModelProvider.Factory {
   public final AppDetailFactoryLambda owner;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      AppDetailFragment fragment = this.owner.fragment;
      AppDetailViewModel.AppDetailEvents vmFactory = fragment.viewModelFactory;
      // viewModelFactory is filled by injection, so create has to run after the fragment is
      // injected. Otherwise an uninitialized-property exception is thrown.
      if (vmFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
         throw null;
      }
      AppDetailFragmentArgs args = fragment.getArgs();
      // The injected object is cast to AppDetailClickListener. Its holder is the fragment-level
      // component, which supplies both the app component and the launch action.
      AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent fragmentComponent = ((AppDetailClickListener)vmFactory).holder;
      AppComponent app = fragmentComponent.appComponent();
      return (T)new AppDetailViewModel(AppComponent.provideResourceProvider(app), AppComponent.provideAppInfoSource(app),
            app.providePackageManager(), app.provideFileHelper(), AppComponent.provideContextHelper(app),
            AppComponent.provideAnalyticsLogger(app), new BackupAction(AppComponent.provideAnalyticsLogger(app)), fragmentComponent.launchAction(),
            new PlayStoreAction(AppComponent.provideAnalyticsLogger(app)), new OpenBuiltInAppSettings(AppComponent.provideAnalyticsLogger(app)),
            new OpenBuiltInAppNotificationSettingsAction(AppComponent.provideAnalyticsLogger(app)),
            new ShareAction(AppComponent.provideAnalyticsLogger(app)), args);
   }

   public AppDetailViewModelFactory(AppDetailFactoryLambda owner) {
      this.owner = owner;
   }
}
