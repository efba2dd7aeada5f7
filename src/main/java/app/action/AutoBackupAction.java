/*
 * Turns automatic backup on or off for the app. updateAutoBackup saves the flag in the settings,
 * sets the backup service component's enabled state in the package manager, then starts that
 * service as a foreground service or stops it. The steps run in that order inside one try block. A
 * throwable partway through is logged and swallowed, and the steps before it stay applied: for
 * example, the flag can be saved while the service was never started. AutoBackupParams carries the
 * context and the desired state for one call.
 */
package app.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.veltatra.apkanalyzer.autobackup.AutoBackupService;
import com.veltatra.apkanalyzer.model.SettingsData;

import app.cache.AppUtils;
import app.logging.Logs;
import app.settings2.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AutoBackupAction {

    public final SettingsRepository settingsDataSource;

    public AutoBackupAction(SettingsRepository settingsDataSource) {
        this.settingsDataSource = settingsDataSource;
    }

    /**
     * Reads the current settings, changes only the auto-backup flag and writes the whole object
     * back, so the other settings keep their stored values.
     */
    public void updateAutoBackup(AutoBackupParams params) {
        try {
            SettingsData settings = settingsDataSource.getSettings();
            settings.setAutoBackupEnabled(params.isEnabled);
            settingsDataSource.saveSettings(settings);
            // The component is switched before the intent is sent because Android does not start a
            // service whose component is disabled.
            setComponentEnabled(params);

            Intent intent = new Intent(params.context, AutoBackupService.class);
            if (params.isEnabled) {
                AppUtils.startForegroundCompat(params.context, intent);
            } else {
                // Stopping uses the same explicit intent as starting, so it targets the same
                // service class.
                params.context.stopService(intent);
            }
        } catch (Throwable e) {
            // Any failure, whether from settings storage, the package manager or starting the
            // service, ends here and the caller gets no signal of it.
            Logs.error(e);
        }
    }

    /**
     * Callable on its own to toggle the component without touching settings or the running
     * service. The two branches differ only in the enabled-state constant.
     */
    public final void setComponentEnabled(AutoBackupParams params) {
        if (params.isEnabled) {
            Context context = params.context;
            Class<?> componentClass = AutoBackupService.class;
            ComponentName componentName = new ComponentName(context, componentClass);
            // DONT_KILL_APP asks the system not to kill the app's process when the component state
            // changes.
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } else {
            Context context = params.context;
            Class<?> componentClass = AutoBackupService.class;
            ComponentName componentName = new ComponentName(context, componentClass);
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Value holder for one updateAutoBackup call. equals compares both fields, and
     * Intrinsics.areEqual lets a null context match another null.
     */
    public static final class AutoBackupParams {

        public final Context context;
        public final boolean isEnabled;

        public AutoBackupParams(Context context, boolean isEnabled) {
            this.context = context;
            this.isEnabled = isEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AutoBackupParams)) {
                return false;
            }
            AutoBackupParams other = (AutoBackupParams) o;
            return Intrinsics.areEqual(context, other.context) && isEnabled == other.isEnabled;
        }

        @Override
        public int hashCode() {
            // Combines the fields as contextHash*31 plus 1 or 0 for the flag, with a null context
            // counting as 0. For example, context hash 7 gives 218 when enabled and 217 when
            // disabled.
            int result = (context != null ? context.hashCode() : 0) * 31;
            return result + (isEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Params(context=" + context + ", isEnabled=" + isEnabled + ")";
        }
    }
}
