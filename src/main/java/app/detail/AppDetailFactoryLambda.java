package app.detail;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defers creating the detail view model factory until the view model is first requested.
 */
public final class AppDetailFactoryLambda extends Lambda implements Function0 {
   public final AppDetailFragment fragment;

   public AppDetailFactoryLambda(AppDetailFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return new AppDetailViewModelFactory(this);
   }
}
