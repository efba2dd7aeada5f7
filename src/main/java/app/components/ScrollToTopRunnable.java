/*
 * Work that scrolls the fragment's list back to position 0, but only when the list data it was
 * built with has scrollToTop set.
 */
package app.components;

import app.appinfo.CompInfoListData;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final ComponentsFragment fragment;
    public final CompInfoListData item;

    public ScrollToTopRunnable(ComponentsFragment fragmentHolder, CompInfoListData compInfoListData) {
        this.fragment = fragmentHolder;
        this.item = compInfoListData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The data is captured at construction, so the flag checked is the one from when this
        // runnable was created.
        CompInfoListData compInfoListData = this.item;
        if (compInfoListData.scrollToTop) {
            this.fragment.getBinding().recyclerView.scrollToPosition(0);
        }
    }
}
