package app.feature.listdetail;

import com.veltatra.apkanalyzer.common.ListContent;
import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

import app.core.AppComponent;
import app.core.ServiceComponentBinder;
import app.search.AppSearchFilter;
import app.cache.AppUtils;

import g.y.c.i;

import o.p.v;
import o.p.x;

public final class ListDetailViewModelFactory implements x.b {
    public final ListDetailFactoryLambda owner;

    @Override
    public <T extends v> T a(Class<T> modelClass) {
        i.e(modelClass, "modelClass");
        ListDetailFragment fragment = this.owner.fragment;
        ListDetailViewModel.ListDetailCallback viewModelFactory = fragment.viewModelFactory;
        // An unset view model callback throws here before any view model is built.
        if (viewModelFactory == null) {
            i.i("vmFactory");
            throw null;
        }
        // Reading the navigation args here fails if the listContent argument is missing or null.
        ListContent listContent = ((ListDetailFragmentArgs) fragment.args.getValue()).listContent;
        AppSearchFilter searchFilter = new AppSearchFilter(this.owner.fragment);
        AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component = ((ServiceComponentBinder) viewModelFactory).component;
        // Ignores modelClass and always returns a ListDetailViewModel, so the unchecked cast only
        // holds for that type.
        return (T) new ListDetailViewModel(AppComponent.provideResourceProvider(component.this$2.this$1.this$0), listContent, searchFilter,
                AppUtils.provideMoshi(component.this$2.this$1.this$0.appModule),
                component.this$2.this$1.this$0.provideFileHelper());
    }

    public ListDetailViewModelFactory(ListDetailFactoryLambda listDetailFactoryLambda) {
        this.owner = listDetailFactoryLambda;
    }
}
