package com.veltatra.apkanalyzer.feature.appdetail

import app.cache.setVisible

// One observer for the fragment's boolean states; the type selects which view it drives.
internal class AppDetailObserver(i: Int, private val fragment: AppDetailFragment) : (Boolean) -> Unit {
    /**
     * Only 0 to 3 are valid; any other value throws on the first emitted value, not at
     * construction.
     */
    private val type = i

    override fun invoke(value: Boolean) {
        when (type) {
            0 -> fragment.binding!!.swipeRefreshLayout.isRefreshing = value
            1 -> fragment.binding!!.errorView.setVisible(value)
            2 -> fragment.binding!!.recyclerView.setVisible(value)
            // A true value shows the progress dialog, false dismisses it.
            3 -> if (value) fragment.progressDialog.show() else fragment.progressDialog.dismissDialog()
            else -> throw NullPointerException()
        }
    }
}
