package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvivex.xframework.component.emptyview.EmptyView;
import com.evvivex.xframework.component.errorview.ErrorView;
import com.veltatra.apkanalyzer.component.floatingsearchbar.FloatingSearchBar;
import com.veltatra.apkanalyzer.component.nosearchresult.NoSearchResultView;

/**
 * Search results screen with state views, a search bar, a progress bar, the list and a divider.
 */
public final class SearchResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final FloatingSearchBar searchBar;

    public final NoSearchResultView noResultView;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    public final View toolbarDivider;

    /**
     * Parameter order has to match the field list, because several arguments share a type.
     */
    public SearchResultBinding(ConstraintLayout constraintLayout,
            EmptyView emptyView, ErrorView errorView,
            FloatingSearchBar floatingSearchBar, NoSearchResultView noSearchResultView,
            ProgressBar progressBar, RecyclerView recyclerView,
            View view) {
        this.rootView = constraintLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.searchBar = floatingSearchBar;
        this.noResultView = noSearchResultView;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarDivider = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
