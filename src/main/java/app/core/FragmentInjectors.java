package app.core;

import app.detail.AppDetailInjector;
import app.icon.AppIconInjector;
import app.apps.AppsFragmentInjector;
import app.analyzer.core.feature.apps.sort.AppSortSheetInjector;
import app.components.ComponentsFragmentInjector;
import app.analyzer.core.feature.components.sort.CompSortSheetInjector;
import app.feature.listdetail.ListDetailInjector;
import app.core.lists.ListsFragmentInjector;
import app.core.lists.create.CreateListSheetInjector;
import app.analyzer.core.feature.lists.sheet.ListsSheetInjector;
import app.settings.SettingsFragmentInjector;
import p.a.a.c.b.a;

/**
 * A single fragment component implements every feature's injector interface.
 */
public abstract class FragmentInjectors implements
        AppDetailInjector,
        AppIconInjector,
        AppsFragmentInjector,
        AppSortSheetInjector,
        ComponentsFragmentInjector,
        CompSortSheetInjector,
        ListDetailInjector,
        ListsFragmentInjector,
        CreateListSheetInjector,
        ListsSheetInjector,
        SettingsFragmentInjector,
        a,
        p.a.b.a
{
}
