/*
 * The fragment's generated component is cast to this type to inject an AppDetailFragment.
 */
package app.detail;

import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;

public interface AppDetailInjector {
   void inject(AppDetailFragment fragment);
}
