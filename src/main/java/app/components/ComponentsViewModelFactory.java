package app.components;

import app.core.AppComponent;
import app.ComponentsListenerImpl;
import app.search.apps.CompInfoSearchFilter;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.ComponentType;

import g.y.c.i;

import o.p.v;
import o.p.x;

/**
 * Builds ComponentsViewModel from the fragment's navigation arguments and injected dependencies.
 */
public final class ComponentsViewModelFactory implements x.b {
    public final ViewModelFactoryLambda fragmentProvider;

    public ComponentsViewModelFactory(ViewModelFactoryLambda viewModelFactoryLambda) {
        this.fragmentProvider = viewModelFactoryLambda;
    }

    @Override // o.p.x.b
    public <T extends v> T a(Class<T> cls) {
        i.e(cls, "modelClass");
        ComponentsFragment fragment = this.fragmentProvider.fragment;
        ComponentsViewModel.ComponentsListener componentsListener = fragment.vmFactory;
        // vmFactory is set by injection; reaching here before injection throws.
        if (componentsListener == null) {
            i.i("vmFactory");
            throw null;
        }
        // Both values come from the fragment's required arguments, so a bundle without them fails
        // in fromBundle.
        AppInfo appInfo = ((ComponentsFragmentArgs) fragment.args.getValue()).appInfo;
        ComponentType componentType = ((ComponentsFragmentArgs) this.fragmentProvider.fragment.args.getValue()).componentType;
        CompInfoSearchFilter searchFilter = new CompInfoSearchFilter(this.fragmentProvider.fragment);
        // Assumes the listener is ComponentsListenerImpl; any other implementation fails this
        // cast.
        AppComponent.RetainedComponent.ActivityComponent.FragmentComponent fragmentComponent = ((ComponentsListenerImpl) componentsListener).fragmentComponent;
        return (T) new ComponentsViewModel(AppComponent.getResourceProvider(fragmentComponent.this$2.this$1.this$0), AppComponent.getAppRepository(fragmentComponent.this$2.this$1.this$0), appInfo, componentType, searchFilter);
    }
}
