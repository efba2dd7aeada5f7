package app.detail;

import android.view.View;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

/**
 * Posted against a view so the fragment's postponed enter transition starts after that view has laid out.
 */
public final class StartEnterTransitionRunnable implements Runnable {
   public final View $this_apply;
   public final AppDetailFragment this$0;

   public StartEnterTransitionRunnable(View view, AppDetailFragment fragment) {
      this.$this_apply = view;
      this.this$0 = fragment;
   }

   @Override
   public final void run() {
      // Runs once the view has laid out, so the fragment's held-back enter transition only begins
      // now.
      this.this$0.startPostponedEnterTransition();
   }
}
