package app.search.apps;

import com.veltatra.apkanalyzer.model.CompInfo;

import g.d0.g_2;
import g.y.c.i;

import app.search.core.SearchableFilter;
import app.search.core.SearchableView;

public final class CompInfoSearchFilter extends SearchableFilter {
    @Override
    public boolean filter(Object item, String query) {
        CompInfo compInfo = (CompInfo) item;
        i.e(compInfo, "item");
        i.e(query, "query");
        String packageName = compInfo.getPackageName();
        boolean result = true;
        // A match on either the package name or the component name keeps the item; the third
        // argument makes the comparison ignore case.
        boolean matched = g_2.b(packageName, query, true) || g_2.b(compInfo.getComponentName(), query, true);
        if (!matched) {
            result = false;
        }
        return result;
    }

    public CompInfoSearchFilter(SearchableView searchableView) {
        super(searchableView);
        i.e(searchableView, "searchableView");
    }
}
