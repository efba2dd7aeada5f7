/*
 * Receives a filter's output: a result list, an empty state for a query, or a clear.
 */
package app.search.core;

import java.util.List;

public interface SearchableView <T> {

    void showResults(List<? extends T> results);
    void showEmpty(String query);
    void clearResults();
}
