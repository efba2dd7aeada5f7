/*
 * Looks up the app details screen's empty-state text and image, its list and its swipe-to-refresh
 * layout through ButterKnife's Finder, stores them in the fragment's fields, and clears them again
 * in unbind. Unbind may run only once per binding.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the app details screen; unbind lets go of them again.
 */
class AppDetailsFragmentUnbinder<T extends AppDetailsFragment> implements Unbinder {

    private T target;

    /**
     * Each lookup is required, so a layout without one of these ids fails here, with the quoted
     * field name in the message, instead of leaving a null field.
     */
    AppDetailsFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtEmpty = finder.findRequiredView(source, R.id.txtEmpty, "field 'txtEmpty'");
        target.imgEmpty = finder.findRequiredView(source, R.id.imgEmpty, "field 'imgEmpty'");
        target.recyclerView = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefreshLayout = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtEmpty = null;
        target.imgEmpty = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target = null;
    }
}
