package app.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import app.action.AnalyticsHolderE;
import app.action.AnalyticsHolderF;
import app.action.BackupAction;
import app.action.PlayStoreAction;
import app.action.ShareAction;
import app.core.AppComponent;
import app.core.AppDetailViewModelFactoryImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the detail view model from the fragment's injected factory and its navigation arguments.
 */
public final class AppDetailViewModelFactory implements ViewModelProvider.Factory {
   public final AppDetailFactoryLambda owner;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      AppDetailFragment fragment = this.owner.fragment;
      AppDetailViewModel.Factory vmFactory = fragment.vmFactory;
      // The factory is injected during attach; calling create before that throws instead of
      // returning a broken model.
      if (vmFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
         throw null;
      }
      // Reading the arguments here throws if the required app info was not passed in the bundle.
      AppDetailFragmentArgs args = (AppDetailFragmentArgs)fragment.args$delegate.getValue();
      AppComponent.RetainedComponentImpl.ActivityComponentImpl.FragmentComponentImpl fragmentComponent = ((AppDetailViewModelFactoryImpl)vmFactory).fragmentComponent;
      // Each action gets its own new instance sharing the application context, while the
      // repositories come from the component graph.
      return (T)new AppDetailViewModel(AppComponent.appRepository(fragmentComponent.this$2.this$1.this$0), AppComponent.apkRepository(fragmentComponent.this$2.this$1.this$0),
            fragmentComponent.this$2.this$1.this$0.packageManager(), fragmentComponent.this$2.this$1.this$0.settingsRepository(), AppComponent.dispatcherProvider(fragmentComponent.this$2.this$1.this$0),
            AppComponent.context(fragmentComponent.this$2.this$1.this$0), new BackupAction(AppComponent.context(fragmentComponent.this$2.this$1.this$0)), fragmentComponent.appInfoMapper(),
            new PlayStoreAction(AppComponent.context(fragmentComponent.this$2.this$1.this$0)), new AnalyticsHolderF(AppComponent.context(fragmentComponent.this$2.this$1.this$0)),
            new AnalyticsHolderE(AppComponent.context(fragmentComponent.this$2.this$1.this$0)),
            new ShareAction(AppComponent.context(fragmentComponent.this$2.this$1.this$0)), args);
   }

   public AppDetailViewModelFactory(AppDetailFactoryLambda owner) {
      this.owner = owner;
   }
}
