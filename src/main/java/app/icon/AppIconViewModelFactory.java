package app.icon;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.AppIconViewModelAssistedFactory;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

/**
 * Builds AppIconViewModel from the fragment's injected assisted factory and navigation arguments.
 */
public final class AppIconViewModelFactory implements ViewModelProvider.Factory {
   public final ViewModelFactoryLambda provider;

   public AppIconViewModelFactory(ViewModelFactoryLambda provider) {
      this.provider = provider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
	   g.y.c.i.e(modelClass, "modelClass");
	   AppIconFragment fragment = this.provider.fragment;
	   AppIconViewModel.AssistedFactory viewModelFactory = fragment.viewModelFactory;
	   // The factory field is filled by injection; asking for the view model before injection
	   // throws here.
	   if (viewModelFactory == null) {
		   g.y.c.i.i("vmFactory");
		   throw null;
	   }
	   // Reading the arguments throws if "appInfo" is missing or null, so creation fails before
	   // the view model exists.
	   AppIconFragmentArgs args = fragment.getArgs();
	   AppComponent.RetainedComponent.ActivityComponent.FragmentComponent component =
			   ((AppIconViewModelAssistedFactory) viewModelFactory).fragmentComponent;

	   // the application component is reached through the enclosing component instances
	   return (T) new AppIconViewModel(AppComponent.provideResourceProvider(component.this$2.this$1.this$0),
			   AppComponent.provideSettingsStore(component.this$2.this$1.this$0),
			   component.this$2.this$1.this$0.provideFileHelper(), args);
   }
}
