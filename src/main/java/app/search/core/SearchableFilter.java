/*
 * Keeps the full item list and the last query, and pushes filtered results to a SearchableView.
 * updateQuery filters with the subclass's matches test, shows every item for an empty query, and
 * calls showEmpty when nothing is left. reset shows everything again and forgets the query.
 */
package app.search.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SearchableFilter <T> {

    public final SearchableView<T> searchableView;
    public String query;
    /**
     * setItems only stores the list; the view changes only when updateQuery gets a different query
     * or reset is called.
     */
    public List<? extends T> items;

    public abstract boolean matches(T item, String query);

    public final void setItems(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final boolean updateQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Repeating the last query returns false and leaves the view alone; query starts as null,
        // so the first call always goes ahead.
        if (Intrinsics.areEqual(this.query, query)) {
            return false;
        } else {
            this.query = query;
            List<? extends T> filteredList;
            if (query != null && query.length() != 0) {
                List<T> destination = new ArrayList<>();
                for (T element : this.items) {
                    // Example: with items Notes and Clock, the query "no" keeps only Notes, so
                    // showResults gets a one-element list.
                    if (this.matches(element, query)) {
                        destination.add(element);
                    }
                }
                filteredList = destination;
            } else {
                filteredList = this.items;
            }

            if (filteredList.isEmpty()) {
                this.searchableView.showEmpty(query);
            } else {
                this.searchableView.showResults(filteredList);
            }

            return true;
        }
    }

    public final void reset() {
        this.searchableView.clearResults();
        this.searchableView.showResults(this.items);
        // Clearing the query makes the next updateQuery run even if it repeats the earlier query.
        this.query = null;
    }

    public SearchableFilter(@NotNull SearchableView<T> searchableView) {
        super();
        Intrinsics.checkNotNullParameter(searchableView, "searchableView");
        this.searchableView = searchableView;
        this.items = CollectionsKt.emptyList();
    }
}
