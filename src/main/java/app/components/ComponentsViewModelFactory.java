/*
 * Builds the ComponentsViewModel for the components fragment. It takes the injected factory, the
 * navigation arguments and a new search filter from the fragment, and the resource provider and
 * app info source from the fragment component's app component.
 */
package app.components;

import app.core.AppComponent;
import app.core.ComponentsListener;
import app.search.apps.CompInfoSearchFilter;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.ComponentType;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ComponentsViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelFactoryLambda fragmentProvider;

    public ComponentsViewModelFactory(ViewModelFactoryLambda viewModelFactoryLambda) {
        this.fragmentProvider = viewModelFactoryLambda;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        ComponentsFragment fragment = this.fragmentProvider.fragment;
        ComponentsViewModel.Factory viewModelFactory = fragment.viewModelFactory;
        // viewModelFactory is set by injection; reaching here before injection throws.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        AppInfo appInfo = fragment.getArgs().appInfo;
        ComponentType componentType = this.fragmentProvider.fragment.getArgs().componentType;
        // The search filter is built around the same fragment the arguments come from.
        CompInfoSearchFilter searchFilter = new CompInfoSearchFilter(this.fragmentProvider.fragment);
        // Assumes the listener is AppComponent's ComponentsListener; any other implementation fails this
        // cast.
        AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent fragmentComponent = ((ComponentsListener) viewModelFactory).holder;
        // modelClass is only null-checked and never compared, so a ComponentsViewModel is returned
        // whatever class is requested.
        return (T) new ComponentsViewModel(AppComponent.provideResourceProvider(fragmentComponent.appComponent()), AppComponent.provideAppInfoSource(fragmentComponent.appComponent()), appInfo, componentType, searchFilter);
    }
}
