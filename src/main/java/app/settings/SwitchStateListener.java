/*
 * Kotlin callback that passes a switch's new checked value to the settings view model. It asks the
 * model's auto-backup use case to update, using that value and a context from the model's context
 * provider.
 */
package app.settings;

import com.veltatra.apkanalyzer.feature.settings.SettingsViewModel;

import app.action.AutoBackupAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchStateListener extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public SwitchStateListener(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument, so callers must pass a non-null
        // Boolean.
        boolean booleanValue = (Boolean) obj;
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.updateAutoBackupStatus.updateAutoBackup(new AutoBackupAction.AutoBackupParams(settingsViewModel.contextProvider.getContext(), booleanValue));
        return Unit.INSTANCE;
    }
}
