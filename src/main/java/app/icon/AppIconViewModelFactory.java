/*
 * Builds the app icon screen's view model for the ViewModelProvider. It reaches the fragment
 * through its provider lambda and requires the fragment's injected factory. It reads the
 * navigation args from the fragment and passes them to the view model. The application component
 * supplies the resource provider, context helper and file helper.
 */
package app.icon;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.core.AppIconListener;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

public final class AppIconViewModelFactory implements ViewModelProvider.Factory {
   public final ViewModelFactoryLambda provider;

   public AppIconViewModelFactory(ViewModelFactoryLambda provider) {
      this.provider = provider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
	   kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
	   AppIconFragment fragment = this.provider.fragment;
	   AppIconViewModel.Callback viewModelFactory = fragment.viewModelFactory;
	   if (viewModelFactory == null) {
		   // An unset factory raises Kotlin's uninitialized-property error; the throw after it is
		   // never reached because that call always throws.
		   kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		   throw null;
	   }
	   // The args are read at creation time, so the fragment's arguments must already hold appInfo
	   // when the view model is first requested.
	   AppIconFragmentArgs args = fragment.getArgs();
	   AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component =
			   ((AppIconListener) viewModelFactory).holder;

	   // the application component is reached through the enclosing component instances
	   return (T) new AppIconViewModel(AppComponent.provideResourceProvider(component.appComponent()),
			   AppComponent.provideContextHelper(component.appComponent()),
			   component.appComponent().provideFileHelper(), args);
   }
}
