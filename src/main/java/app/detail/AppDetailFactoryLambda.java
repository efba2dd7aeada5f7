/*
 * Supplies the detail screen's view-model factory on demand: each invocation builds a new
 * AppDetailViewModelFactory, which reads the captured fragment back through the public fragment
 * field.
 */
package app.detail;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDetailFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final AppDetailFragment fragment;

   public AppDetailFactoryLambda(AppDetailFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public ViewModelProvider.Factory invoke() {
      return new AppDetailViewModelFactory(this);
   }
}
