/*
 * Declares the single call a generated component uses to inject an AppIconFragment's dependencies.
 */
package app.icon;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

public interface AppIconInjector {
   void inject(AppIconFragment fragment);
}
