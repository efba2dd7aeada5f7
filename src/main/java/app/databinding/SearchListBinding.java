/*
 * Binds a searchable list screen from list_detail_fragment: empty, error and no-result views, a
 * floating search bar, a progress bar and a RecyclerView, all under a ConstraintLayout root.
 * inflate creates the tree detached, attaches it when asked, and calls bind, which looks up six
 * ids in a fixed order. A returned binding always has every field set; a missing id throws a
 * NullPointerException carrying its resource name. The search bar, the no-result view and the
 * progress bar each appear under two names.
 */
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
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final ErrorView errorView;

    public final FloatingSearchBar searchBar;

    public final NoSearchResultView noResultView;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;
    public final FloatingSearchBar floatingSearchBar;
    public final NoSearchResultView noSearchResultView;
    public final ProgressBar progressBar;


    /**
     * searchBar and floatingSearchBar, noResultView and noSearchResultView, and progress and
     * progressBar are pairs of one object each. Either name reaches the same widget state.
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
        this.floatingSearchBar = floatingSearchBar;
        this.noSearchResultView = noSearchResultView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // During inflation the parent is used only for layout params. addView attaches the view
        // afterwards if requested, so bind still receives the inflated root.
        View root = inflater.inflate(R.layout.list_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding bind(View rootView) {
        // Lookups run empty view, error view, search bar, no-result view, progress bar, list. id
        // is set before each, so the message names the first missing view; for example,
        // progressBar when both it and recyclerView are absent.
        int id;
        id = R.id.emptyView;
        EmptyView emptyView = rootView.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.errorView;
        ErrorView errorView = rootView.findViewById(id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.floatingSearchBar;
        FloatingSearchBar floatingSearchBar = rootView.findViewById(id);
        if (floatingSearchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.noSearchResultView;
        NoSearchResultView noSearchResultView = rootView.findViewById(id);
        if (noSearchResultView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        // If the view with this id is not a ProgressBar, the implicit cast from findViewById's
        // generic result throws ClassCastException.
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the layout's root element to be a ConstraintLayout.
        return new SearchListBinding((ConstraintLayout) rootView, emptyView, errorView, floatingSearchBar, noSearchResultView, progressBar, recyclerView);
    }
}
