/*
 * Tests the settings tab. Each read of the view property opens the tab again, so the first test
 * keeps one read in a local and works on that screen. The screen is checked as its flat texts in
 * order. The auto-backup row is checked through the saved setting, the service started or stopped,
 * and the service component's enabled state after each tap.
 */
package com.veltatra.apkanalyzer.feature.settings

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.veltatra.apkanalyzer.ApkAnalyzerApplication
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.autobackup.AutoBackupService
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.openTab
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab: its rows, the auto-backup switch, feedback by email and the store page of the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * A getter, not a stored value: every read calls openTab and returns a fresh screen's view.
     */
    private val view get() = openTab(R.id.settings_graph).shownScreen.requireView()

    @Test
    fun theAutoBackupRowSavesTheSettingAndStartsOrStopsTheService() {
        val view = view
        // With auto backup off, the row's second text is "Off". The version row shows "1.0".
        assertEquals(listOf("Settings", "Backup", "Auto backup", "Off", "About", "Feedback", "Rate the app", "App version", "1.0"),
            view.texts())
        // The setting is read back from the application's settingsDataSource.
        val settings = (app as ApkAnalyzerApplication).settingsDataSource
        val service = ComponentName(app, AutoBackupService::class.java)
        // The clickable row is the parent of the "Auto backup" label.
        fun tapSwitchRow() = (view.find("Auto backup")!!.parent as View).performClick()
        tapSwitchRow()
        settle()
        assertEquals(true, settings.settings.isAutoBackupEnabled)
        // Turning the switch on starts AutoBackupService and enables its component.
        assertEquals(service, shadowOf(app).nextStartedService.component)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(service))
        // Index 3 is the row's subtitle, which was "Off" before the tap.
        assertEquals("New and updated apps are backed up automatically", view.texts()[3])

        tapSwitchRow()
        settle()
        // A second tap reverses all three: setting off, service stopped, component disabled.
        assertEquals(false, settings.settings.isAutoBackupEnabled)
        assertEquals(service, shadowOf(app).nextStoppedService.component)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(service))
    }

    @Test
    fun feedbackOpensAnEmailComposerWithTheAppNameAndVersion() {
        (view.find("Feedback")!!.parent as View).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // A bare "mailto:" URI leaves the address to the user's email app.
        assertEquals("mailto:", intent.dataString)
        // The subject is the app name, a space, then the version "1.0".
        assertEquals("${app.getString(R.string.app_name)} 1.0", intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun rateTheAppOpensItsStorePage() {
        (view.find("Rate the app")!!.parent as View).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store page is for the app's own package.
        assertEquals("market://details?id=com.veltatra.apkanalyzer", intent.dataString)
    }
}
