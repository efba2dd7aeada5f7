/*
 * Declares the single injection method that the generated component provides for
 * ComponentsFragment.
 */
package app.components;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

public interface ComponentsFragmentInjector {
    void inject(ComponentsFragment componentsFragment);
}
