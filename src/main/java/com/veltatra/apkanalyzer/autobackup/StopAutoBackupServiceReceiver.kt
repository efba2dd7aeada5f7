/*
 * Handles the notification's stop action by switching auto backup off through AutoBackupAction,
 * with false as the new status.
 */
package com.veltatra.apkanalyzer.autobackup

import android.content.Context
import android.content.Intent
import app.action.AutoBackupAction
import app.autobackup.StopAutoBackupReceiverBase
import app.settings2.SettingsRepository
import javax.inject.Inject

class StopAutoBackupServiceReceiver : StopAutoBackupReceiverBase() {
    @Inject
    lateinit var settingsDataSource: SettingsRepository

    @Inject
    lateinit var updateAutoBackupStatus: AutoBackupAction

    /**
     * The intent's contents are never read, so every broadcast delivered here disables auto
     * backup.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        updateAutoBackupStatus.updateAutoBackup(
            AutoBackupAction.AutoBackupParams(
                context,
                false
            )
        )
    }
}
