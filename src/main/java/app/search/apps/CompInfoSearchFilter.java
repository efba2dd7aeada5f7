/*
 * Search filter for component entries: an item matches when the query appears, ignoring case, in
 * its package name or its component name.
 */
package app.search.apps;

import com.veltatra.apkanalyzer.model.CompInfo;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.search.core.SearchableFilter;
import app.search.core.SearchableView;

public final class CompInfoSearchFilter extends SearchableFilter {
    @Override
    public boolean matches(Object item, String query) {
        CompInfo compInfo = (CompInfo) item;
        Intrinsics.checkNotNullParameter(compInfo, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        String packageName = compInfo.getPackageName();
        boolean result = true;
        // Example: the query "receiver" matches component "a.b.BootReceiver", and an empty query
        // matches every item, since contains treats an empty string as present.
        boolean matched = StringsKt.contains(packageName, query, true) || StringsKt.contains(compInfo.getComponentName(), query, true);
        if (!matched) {
            result = false;
        }
        return result;
    }

    public CompInfoSearchFilter(SearchableView searchableView) {
        super(searchableView);
        Intrinsics.checkNotNullParameter(searchableView, "searchableView");
    }
}
