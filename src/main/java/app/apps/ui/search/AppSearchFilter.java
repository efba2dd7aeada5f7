/*
 * Search filter for the app list: an entry matches when its app name or package name contains the
 * query, ignoring case.
 */
package app.apps.ui.search;

import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.search.core.SearchableFilter;
import app.search.core.SearchableView;

public final class AppSearchFilter extends SearchableFilter<AppInfo> {

    @Override
    public boolean matches(@NotNull AppInfo item, @NotNull String query) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        // For example, the query "NOTES" matches an entry named "Notes" or one whose package is
        // "com.example.notes"; SearchableFilter never calls this for an empty query.
        return StringsKt.contains(item.getAppName(), (CharSequence)query, true)
                || StringsKt.contains(item.getPackageName(), (CharSequence)query, true);
    }

    public AppSearchFilter(@NotNull SearchableView searchableView) {
        super(searchableView);
        Intrinsics.checkNotNullParameter(searchableView, "searchableView");
    }
}
