/*
 * When run, jumps the apps list back to its first row, but only if the list update event asked for
 * it.
 */
package app.apps;

import app.appinfo.AppInfoListData;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

public final class ScrollToTopRunnable implements Runnable {
   public final AppsFragment owner;
   public final AppInfoListData event;

   public ScrollToTopRunnable(AppsFragment observer, AppInfoListData event) {
      this.owner = observer;
      this.event = event;
   }

   @Override
   public final void run() {
      if (this.event.scrollToTop) {
    	  // scrollToPosition jumps straight to the row without animating.
    	  AppsFragment.getBinding(this.owner).recyclerView.scrollToPosition(0);
      }

   }
}
