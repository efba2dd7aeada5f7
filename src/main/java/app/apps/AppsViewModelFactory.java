package app.apps;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.AppsViewModelAssistedFactory;
import app.action.AnalyticsHolder;
import app.action.BackupAction;
import app.action.PlayStoreAction;
import app.action.ShareAction;
import app.apps.ui.search.AppSearchFilter;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

/**
 * Builds AppsViewModel from the fragment's injected assisted factory and dependencies from the
 * application component.
 */
public final class AppsViewModelFactory implements ViewModelProvider.Factory {
   public final AppsViewModelFactoryProvider provider;

   public AppsViewModelFactory(AppsViewModelFactoryProvider provider) {
      this.provider = provider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      g.y.c.i.e(modelClass, "modelClass");
      AppsFragment fragment = this.provider.fragment;
      AppsViewModel.Callback factory = fragment.viewModelFactory;
      // The factory field is set by injection; asking for the view model before injection throws.
      if (factory != null) {
         // The search filter is bound to this fragment, so a new one is made for each view model.
         AppSearchFilter filter = new AppSearchFilter(fragment);
         AppComponent.RetainedComponent.ActivityComponent.FragmentComponent component =
               ((AppsViewModelAssistedFactory) factory).fragmentComponent;
         // the application component is reached through the enclosing component instances
         return (T) new AppsViewModel(AppComponent.provideResourceProvider(component.this$2.this$1.this$0),
               component.this$2.this$1.this$0.providePackageManager(),
               component.this$2.this$1.this$0.provideFileHelper(),
               filter,
               AppComponent.provideSettingsStore(component.this$2.this$1.this$0),
               AppComponent.provideAnalyticsLogger(component.this$2.this$1.this$0),
               new AnalyticsHolder(AppComponent.provideAnalyticsLogger(component.this$2.this$1.this$0)),
               new BackupAction(AppComponent.provideAnalyticsLogger(component.this$2.this$1.this$0)),
               component.providePermissionProvider(),
               new PlayStoreAction(AppComponent.provideAnalyticsLogger(component.this$2.this$1.this$0)),
               new ShareAction(AppComponent.provideAnalyticsLogger(component.this$2.this$1.this$0)));
      } else {
         g.y.c.i.i("vmFactory");
         throw null;
      }
   }
}
