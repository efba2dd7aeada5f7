package com.veltatra.apkanalyzer.features.files;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the backup list from the store on a swipe.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final BackupFileListFragment fragment;

    RefreshListener(BackupFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Called on the main thread by SwipeRefreshLayout after the swipe.
        fragment.loadBackups();
    }
}
