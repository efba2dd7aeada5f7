/*
 * Starts AutoBackupService as a foreground service after the device finishes booting, but only
 * when the stored settings have auto backup enabled.
 */
package com.veltatra.apkanalyzer.autobackup

import android.content.Context
import android.content.Intent
import app.autobackup.BootReceiverBase
import app.cache.startForegroundServiceCompat
import app.settings2.SettingsRepository
import javax.inject.Inject

class BootReceiver : BootReceiverBase() {
    @Inject
    lateinit var settingsDataSource: SettingsRepository

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent, or any action other than boot completed, falls through without doing
        // anything.
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                if (settingsDataSource.getSettings().isAutoBackupEnabled) {
                    context.startForegroundServiceCompat(
                        Intent(
                            context,
                            AutoBackupService::class.java
                        )
                    )
                }
            }
        }
    }
}
