/*
 * Keeps one SettingsData object as a JSON string under the "settings" key of SharedPreferences,
 * using a Moshi adapter for both directions. Reading never throws: a missing key, a JSON null or
 * any throwable each give a freshly built SettingsData. Saving serializes the whole object and
 * overwrites the previous entry, and a throwable raised while saving is passed to
 * AppUtils.createFailure and goes no further.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import com.veltatra.apkanalyzer.model.SettingsData;

import app.settings2.SettingsRepository;
import app.cache.AppUtils;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;

public final class PrefsSettingsRepository implements SettingsRepository {

  public final SharedPreferences preferences;

  public final Moshi moshi;

  public PrefsSettingsRepository(SharedPreferences sharedPreferences, Moshi moshi) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.preferences = sharedPreferences;
    this.moshi = moshi;
  }

  // Falls back to default settings when nothing is stored or reading fails.
  @Override
  public SettingsData getSettings() {
    Object result;
    try {
      String string = this.preferences.getString("settings", null);
      if (string != null) {
        // fromJson returns null for the JSON literal null, so the check below still yields a
        // usable default.
        result = (SettingsData) this.moshi.adapter(SettingsData.class).fromJson(string);
        if (result == null) {
          result = new SettingsData();
        }
      } else {
        result = new SettingsData();
      }
    } catch (Throwable th) {
      // Wrapping keeps the exception from escaping, so the Result.Failure check below can swap in
      // a default.
      result = AppUtils.createFailure(th);
    }
    SettingsData settingsData = new SettingsData();
    // A Result.Failure is replaced by a new SettingsData, and any other value is cast and
    // returned, so callers always receive a non-null object.
    return (SettingsData) (result instanceof Result.Failure ? settingsData : result);
  }

  @Override // app.settings2.SettingsRepository
  public void saveSettings(SettingsData settingsData) {
    Intrinsics.checkNotNullParameter(settingsData, "settingsData");
    try {
      // The whole object is written each time, so a save replaces every stored field, not just the
      // ones that changed.
      String json = this.moshi.adapter(SettingsData.class).toJson(settingsData);
      this.preferences.edit().putString("settings", json).apply();  // apply()异步
    } catch (Throwable th) {
      AppUtils.createFailure(th);
    }
  }
}
