/*
 * Sets up process-wide services when the app starts. After injection, it turns on crash and
 * analytics collection and sends Timber logs to the crash tree. It also clears the shared folder
 * on a background coroutine and forces dark mode. On Android O and later it creates two
 * notification channels. Finally, it starts the auto-backup service if the setting is on and the
 * service is not marked as running.
 */
package com.veltatra.apkanalyzer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import app.core.AnalyzerApplicationBase
import app.analytics.crash.CrashlyticsTree
import apk.files.AppFileApi
import app.settings2.SettingsRepository
import app.cache.startForegroundServiceCompat as startServiceCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltatra.apkanalyzer.autobackup.AutoBackupService
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class ApkAnalyzerApplication : AnalyzerApplicationBase() {

    @Inject
    lateinit var settingsDataSource: SettingsRepository
    @Inject
    lateinit var appFileApi: AppFileApi
    @Inject
    lateinit var crashlyticsTree: CrashlyticsTree
    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        // Injected fields can only be used after this call, because Hilt performs injection in the
        // application's onCreate.
        super.onCreate()

        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        // Planting the tree means every later Timber log call in the process also reaches
        // crashlyticsTree.
        Timber.plant(crashlyticsTree)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        // GlobalScope ties the cleanup to the process rather than to any component, so onCreate
        // returns without waiting for it to finish.
        GlobalScope.launch {
            appFileApi.clearSharedFolder()
        }

        // Manually set the night mode
        val defaultNightMode = MODE_NIGHT_YES
        // The check skips setDefaultNightMode when dark mode is already the default.
        if (getDefaultNightMode() != defaultNightMode) {
            setDefaultNightMode(defaultNightMode)
        }

        // Create notification channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The as? cast gives null instead of throwing, and in that case no channels are
            // created.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            if (notificationManager != null) {
                val id = "backup"
                var name = getString(R.string.notification_channel_backup)
                // IMPORTANCE_MIN keeps backup notifications silent and out of the status bar.
                var importance = NotificationManager.IMPORTANCE_MIN
                NotificationChannel(id, name, importance)
                    .apply {
                        enableLights(false)
                        enableVibration(false)
                        // Creating a channel with an id that already exists does not reset the
                        // user's settings for it, so repeating this on every launch is fine.
                        notificationManager.createNotificationChannel(this)
                    }

                name = getString(R.string.notification_channel_auto_backup_service)
                // IMPORTANCE_LOW lets the auto-backup service notification show without sound.
                importance = NotificationManager.IMPORTANCE_LOW
                NotificationChannel("auto_backup_service", name, importance)
                    .apply {
                        enableLights(false)
                        enableVibration(false)
                        notificationManager.createNotificationChannel(this)
                    }
            }
        }

        // Start AutoBackupService if needed
        if (settingsDataSource.settings.isAutoBackupEnabled && !AutoBackupService.running) {
            startServiceCompat(
                Intent(this, AutoBackupService::class.java)
            )
        }
    }
}
