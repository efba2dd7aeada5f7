/*
 * Declares the single call a generated component uses to inject an AppsFragment's dependencies.
 */
package app.apps;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

public interface AppsFragmentInjector {
   void inject(AppsFragment fragment);
}
