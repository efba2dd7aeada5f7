package app.settings.prefs;

import android.content.SharedPreferences;

import com.veltatra.apkanalyzer.model.SettingsData;

import app.settings2.SettingsRepository;
import app.cache.AppUtils;

import g.k;
import g.y.c.i;

import l.i.a.x;

public final class PrefsSettingsRepository implements SettingsRepository {

  public final SharedPreferences preferences;

  public final x moshi;

  public PrefsSettingsRepository(SharedPreferences sharedPreferences, x moshi) {
    i.e(sharedPreferences, "sharedPreferences");
    i.e(moshi, "moshi");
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
        // An adapter result of null, as for stored JSON "null", also falls back to the default
        // settings.
        result = (SettingsData) this.moshi.a(SettingsData.class).b(string);
        if (result == null) {
          result = new SettingsData(false, 1, null);
        }
      } else {
        result = new SettingsData(false, 1, null);
      }
    } catch (Throwable th) {
      // Errors are turned into a failure value rather than rethrown, so a malformed stored string
      // never reaches the caller.
      result = AppUtils.handleError(th);
    }
    SettingsData settingsData = new SettingsData(false, 1, null);
    // A failure value is replaced by a fresh default, so callers always get a SettingsData
    // instance.
    return (SettingsData) (result instanceof k.a ? settingsData : result);
  }

  @Override // app.settings2.SettingsRepository
  public void saveSettings(SettingsData settingsData) {
    i.e(settingsData, "settingsData");
    try {
      // Serialises with the same adapter used by getSettings, so the stored JSON always reads back
      // in the same format.
      String json = this.moshi.a(SettingsData.class).d(settingsData);
      // apply() writes to disk asynchronously, so a read right after this sees the in-memory value
      // while the disk write may still be pending.
      this.preferences.edit().putString("settings", json).apply();  // apply()异步
    } catch (Throwable th) {
      // Failures are swallowed, so a failed save leaves the previously stored settings in place.
      AppUtils.handleError(th);
    }
  }
}
