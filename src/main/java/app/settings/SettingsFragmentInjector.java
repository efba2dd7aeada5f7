/*
 * Injection entry point that the settings fragment's generated component is cast to.
 */
package app.settings;

import com.veltatra.apkanalyzer.feature.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
