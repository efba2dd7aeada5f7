/*
 * Abstract base for the fragment-level component, uniting eleven fragment and sheet injection
 * contracts with Hilt's fragment entry point for view-model factories. AppComponent's
 * FragmentComponent extends it and implements each inject method, handing fragments an analytics
 * logger and, for several, a wrapper over itself.
 */
package app.core;

import app.detail.AppDetailInjector;
import app.icon.AppIconInjector;
import app.apps.AppsFragmentInjector;
import app.list.hilt.AppListInjector;
import app.components.ComponentsFragmentInjector;
import app.feature.listdetail.ListDetailInjector;
import app.core.lists.ListsFragmentInjector;
import app.core.lists.create.CreateListSheetInjector;
import app.settings.SettingsFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentInjectors implements
        AppDetailInjector,
        AppIconInjector,
        AppsFragmentInjector,
        app.apps.sort.FragmentInjector,
        ComponentsFragmentInjector,
        app.feature.compsort.FragmentInjector,
        ListDetailInjector,
        ListsFragmentInjector,
        CreateListSheetInjector,
        AppListInjector,
        SettingsFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent
{
}
