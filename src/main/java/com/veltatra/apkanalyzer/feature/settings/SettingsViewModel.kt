/*
 * Builds the settings list once, when the view model is created, and publishes it in items: a
 * backup header with the auto-backup switch, then an about header with feedback, rate and version
 * rows. The switch's checked state and summary follow the stored flag, and the version row shows
 * this app's versionName from its own package info.
 */
package com.veltatra.apkanalyzer.feature.settings

import androidx.lifecycle.MutableLiveData
import app.action.AutoBackupAction
import app.icons.IconType
import app.resources.ResourceProvider
import app.settings.SwitchStateListener
import app.settings.item.SettingsItem
import app.settings.simpleheader.SettingsSimpleHeader
import app.settings.switchitem.SettingsSwitchItem
import app.settings2.SettingsRepository
import app.ui.viewmodel.ResourceViewModel
import com.veltatra.apkanalyzer.R

/**
 * The rows of the settings screen: the auto-backup switch, read from the stored settings, and the
 * about rows. Flipping the switch goes through SwitchStateListener to [updateAutoBackupStatus].
 */
class SettingsViewModel(
    resourceProvider: ResourceProvider,
    private val settingsRepository: SettingsRepository,
    @JvmField val updateAutoBackupStatus: AutoBackupAction
) : ResourceViewModel(resourceProvider) {

    /** The provider SwitchStateListener takes the context from. */
    @JvmField
    val contextProvider: ResourceProvider = resourceProvider

    val items = MutableLiveData<List<Any>>()

    init {
        // Runs at construction, so strings and package info are read before any observer is
        // attached; LiveData hands this list to the first observer at once.
        items.value = settingsItems()
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsItems(): List<Any> {
        val autoBackup = settingsRepository.getSettings().isAutoBackupEnabled
        val context = contextProvider.getContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // When autoBackup is true the summary is the on text, otherwise the off text.
        val summary = if (autoBackup) R.string.settings_item_auto_backup_summary_on else R.string.settings_item_auto_backup_summary_off
        // The order of this list is the order of the rows on screen, headers included.
        return listOf(
            SettingsSimpleHeader(getString(R.string.settings_header_backup)),
            SettingsSwitchItem(getString(R.string.settings_item_auto_backup_title), getString(summary), IconType.IC_AUTO_BACKUP, autoBackup).apply {
                // this@SettingsViewModel hands the view model, not the switch item, to the
                // listener.
                checkedListener = SwitchStateListener(this@SettingsViewModel) as (Boolean) -> Unit
            },
            SettingsSimpleHeader(getString(R.string.settings_header_about)),
            SettingsItem.SettingsFeedbackItem(getString(R.string.settings_item_feedback_title), null, IconType.IC_FEEDBACK, null),
            SettingsItem.SettingsRateAppItem(getString(R.string.settings_item_rate_app_title), null, IconType.IC_RATE, IconType.IC_ARROW_RIGHT),
            SettingsItem.SettingsAppVersionItem(getString(R.string.settings_item_app_version_title), versionName, IconType.IC_BUILD, null)
        )
    }
}
