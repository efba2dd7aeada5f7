/*
 * Tests the main activity's start-up and its bottom navigation. start builds MainActivity and
 * drives it through setup. shownScreen finds the nav host as the activity's primary navigation
 * fragment, requires it to be visible, and returns the nav host's own primary navigation fragment
 * as the screen on show. Tests call settle after each action before asking for the screen.
 */
package com.veltatra.apkanalyzer.feature.main

import android.app.NotificationManager
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment
import com.veltatra.apkanalyzer.feature.apps.AppsFragment
import com.veltatra.apkanalyzer.feature.lists.ListsFragment
import com.veltatra.apkanalyzer.feature.settings.SettingsFragment
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /**
     * setup takes the activity through create, start and resume, and makes it visible.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Requiring the nav host to be visible makes a hidden host fail the test instead of yielding a
     * screen no one sees.
     */
    private fun MainActivity.shownScreen(): Fragment {
        val navHost = supportFragmentManager.primaryNavigationFragment!!
        assertTrue(navHost.isVisible)
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theAppStartCreatesBothNotificationChannelsAndSetsNightMode() {
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The two channels differ in importance: "backup" is minimum and "auto_backup_service" is
        // low.
        assertEquals(NotificationManager.IMPORTANCE_MIN, notifications.getNotificationChannel("backup").importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel("auto_backup_service").importance)
        // Night mode is set to always on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theAppsScreenShowsARowWithTheIconOfAnInstalledAppThatOpensItsDetails() {
        // The app is installed before start, so the apps list includes it when it first loads.
        installApp("com.example.notes")
        val activity = start()
        settle()
        assertTrue(activity.shownScreen() is AppsFragment)
        // The row is the parent of the text "notes", and its icon view must hold a drawable.
        val name = activity.window.decorView.find("notes")!!
        val row = name.parent as View
        assertNotNull(row.findViewById<ImageView>(R.id.imgAppIcon).drawable)

        row.performClick()
        settle()
        val detail = activity.shownScreen() as AppDetailFragment
        // The detail screen receives the tapped app's package in its arguments.
        assertEquals("com.example.notes", detail.args.appInfo.packageName)
    }

    @Test
    fun eachBottomNavigationTabOpensItsScreen() {
        val activity = start()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        // The loop moves off the starting apps tab and ends by selecting it again, so each switch
        // is from a different tab.
        for ((tab, screen) in listOf(R.id.lists_graph to ListsFragment::class, R.id.settings_graph to SettingsFragment::class,
                R.id.apps_graph to AppsFragment::class)) {
            bottomNav.selectedItemId = tab
            settle()
            assertTrue(screen.isInstance(activity.shownScreen()))
        }
    }
}
