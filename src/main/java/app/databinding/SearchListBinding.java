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
 * Similar to the results binding but without a divider: state views, search bar, progress bar and
 * list.
 */
public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final FloatingSearchBar searchBar;

    public final NoSearchResultView noResultView;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    /**
     * Seven views are assigned in parameter order.
     */
    public SearchListBinding(ConstraintLayout constraintLayout,
            EmptyView emptyView, ErrorView errorView,
            FloatingSearchBar floatingSearchBar, NoSearchResultView noSearchResultView,
            ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.searchBar = floatingSearchBar;
        this.noResultView = noSearchResultView;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
