/*
 * Forwards each swipe-to-refresh gesture to the fragment's loadAppDetails, so a pull on the list
 * reloads the details screen.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reads the details again on a swipe.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final AppDetailsFragment fragment;

    RefreshListener(AppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadAppDetails();
    }
}
