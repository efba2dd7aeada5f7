/*
 * ViewModelProvider factory that always builds a ListDetailViewModel, whatever class is requested.
 * It uses the fragment's navigation argument, a search filter bound to the fragment, and objects
 * supplied by the fragment's injected component.
 */
package app.feature.listdetail;

import com.veltatra.apkanalyzer.common.ListContent;
import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

import app.core.AppComponent;
import app.core.ServiceComponentBinder;
import app.search.AppSearchFilter;
import app.cache.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ListDetailViewModelFactory implements ViewModelProvider.Factory {
    public final ListDetailFactoryLambda owner;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        ListDetailFragment fragment = this.owner.fragment;
        ListDetailViewModel.ListDetailCallback viewModelFactory = fragment.viewModelFactory;
        // vmFactory is set by injection, so calling create before the fragment is injected throws
        // here; the throw null after it is never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
        ListContent listContent = fragment.getArgs().listContent;
        AppSearchFilter searchFilter = new AppSearchFilter(this.owner.fragment);
        // The injected callback must be a ServiceComponentBinder. Its holder component supplies
        // the resource provider, the Moshi instance and the file helper passed to the view model.
        AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component = ((ServiceComponentBinder) viewModelFactory).holder;
        return (T) new ListDetailViewModel(AppComponent.provideResourceProvider(component.appComponent()), listContent, searchFilter,
                AppUtils.provideMoshi(component.appComponent().appModule),
                component.appComponent().provideFileHelper());
    }

    public ListDetailViewModelFactory(ListDetailFactoryLambda listDetailFactoryLambda) {
        this.owner = listDetailFactoryLambda;
    }
}
