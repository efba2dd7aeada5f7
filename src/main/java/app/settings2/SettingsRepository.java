/*
 * Contract for loading and storing the app's SettingsData as one object.
 */
package app.settings2;

import com.veltatra.apkanalyzer.model.SettingsData;

public interface SettingsRepository {

  SettingsData getSettings();

  void saveSettings(SettingsData settingsData);
}
