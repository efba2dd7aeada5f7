/*
 * Connects the swipe-to-refresh gesture to the detail view model. Each pull fetches the fragment's
 * current view model and passes it to the refresh routine.
 */
package app.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import java.util.Objects;

public final class AppDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final AppDetailFragment fragment;

   public AppDetailRefreshListener(AppDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      AppDetailViewModel viewModel = this.fragment.getViewModel();
      // Throws NullPointerException at once if the fragment returns no view model.
      Objects.requireNonNull(viewModel);
      // launches the refresh coroutine in the view model's scope
      OnRefreshCoroutineKt.refresh(viewModel);
   }
}
