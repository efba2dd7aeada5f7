/*
 * Search filter for app entries: an item matches when its app name or its package name contains
 * the query, ignoring case.
 */
package app.search;

import com.veltatra.apkanalyzer.model.FileAppInfo;

import kotlin.text.StringsKt;

import app.search.core.SearchableFilter;
import app.search.core.SearchableView;

public final class AppSearchFilter extends SearchableFilter {
    @Override
    public boolean matches(Object obj, String str) {
        FileAppInfo fileAppInfo = (FileAppInfo) obj;
        // Example: the query "cal" matches an app named "Calendar" through its name, even if its
        // package name does not contain it.
        return StringsKt.contains(fileAppInfo.getAppName(), str, true) || StringsKt.contains(fileAppInfo.getPackageName(), str, true);
    }

    public AppSearchFilter(SearchableView searchableView) {
        super(searchableView);
    }
}
