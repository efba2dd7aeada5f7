/*
 * Tests of the auto-backup service, driven under Robolectric through a service controller. Package
 * broadcasts are sent through the application and the main looper is idled so the service reacts
 * before the test checks anything. The tests then check the APK copies in the apks folder and the
 * notifications on the "backup" channel. The settings data source decides whether boot and app
 * start launch the service, and the foreground notification's Stop action turns that setting off.
 */
package com.veltatra.apkanalyzer.autobackup

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import apk.files.AppFileHelper
import app.common.core.resources.ContextResourceProvider
import com.veltatra.apkanalyzer.ApkAnalyzerApplication
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.model.SettingsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AutoBackupTest {
    private val settings = (app as ApkAnalyzerApplication).settingsDataSource
    private val apks = AppFileHelper(ContextResourceProvider(app)).apksFolder
    /**
     * Only a controller: each test chooses whether to call create() alone or also startCommand().
     */
    private val service = Robolectric.buildService(AutoBackupService::class.java)

    @After
    fun stop() {
        // The running flag decides, since some tests never create the service.
        if (AutoBackupService.running) service.destroy()
    }

    private fun broadcast(action: String, pkg: String, replacing: Boolean = false) {
        // The data URI carries the package as "package:<name>", and EXTRA_REPLACING separates an
        // update from a first install. Idling the main looper delivers the broadcast before this
        // returns.
        app.sendBroadcast(Intent(action, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun backupNotifications() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { it.channelId == "backup" }

    @Test
    fun backsUpTheApkOfANewlyInstalledAppAndTellsSo() {
        service.create().startCommand(0, 1)
        // single() requires exactly one action on the foreground notification, the one titled
        // Stop.
        assertEquals("Stop", shadowOf(service.get()).lastForegroundNotification.actions.single().title)

        installApp("com.example.notes")
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes")
        // The copy is named <package>_<versionName>.apk, here with 1.0 from installApp, and it
        // holds the fake APK's text.
        assertEquals("apk of com.example.notes", apks.resolve("com.example.notes_1.0.apk").readText())
        val notification = backupNotifications().single()
        assertEquals("notes backed up", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun anUpdateIsBackedUpOnItsReplacedBroadcastOnly() {
        service.create()
        installApp("com.example.notes")
        // An added broadcast marked as replacing is an update: nothing is copied until the
        // replaced broadcast arrives.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes", replacing = true)
        assertEquals(0, apks.list()!!.size)
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.notes")
        assertEquals(listOf("com.example.notes_1.0.apk"), apks.list()!!.toList())
    }

    @Test
    fun theStopActionTurnsAutoBackupOffAndStopsTheService() {
        settings.saveSettings(SettingsData(true))
        service.create().startCommand(0, 1)
        // Sending the action's PendingIntent does what a tap on Stop does.
        shadowOf(service.get()).lastForegroundNotification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(settings.settings.isAutoBackupEnabled)
        assertEquals(AutoBackupService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, AutoBackupService::class.java)))
    }

    @Test
    fun bootAndAppStartStartTheServiceOnlyWhenAutoBackupIsOn() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)

        settings.saveSettings(SettingsData(true))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoBackupService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Calling onCreate again acts as an app start, and with the setting on it starts the
        // service as well.
        app.onCreate()
        assertEquals(AutoBackupService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun anAppWhoseApkVanishedBeforeItsBackupIsSkipped() {
        service.create()
        // Deleting the file that publicSourceDir points to leaves nothing to copy, so neither a
        // file nor a notification appears.
        File(installApp("com.example.gone").applicationInfo!!.publicSourceDir).delete()
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.gone")
        assertEquals(0, apks.list()!!.size)
        assertEquals(0, backupNotifications().size)
    }
}
