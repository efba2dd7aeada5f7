package app.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import java.util.Objects;

/**
 * Starts a data reload in the view model when the user pulls to refresh.
 */
public final class AppDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final AppDetailFragment f$0;

   public AppDetailRefreshListener(AppDetailFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onRefresh() {
      AppDetailViewModel viewModel = this.f$0.getViewModel();
      // The view model is resolved lazily through the fragment and must exist here.
      Objects.requireNonNull(viewModel);
      // launches the refresh coroutine in the view model's scope
      OnRefreshCoroutineKt.refresh(viewModel);
   }
}
