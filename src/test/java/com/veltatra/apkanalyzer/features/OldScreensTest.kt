/*
 * Tests the older screens. Each fragment is added straight into the content container of one
 * MainActivity, and the main looper is run with idle to finish posted loading work. texts(id)
 * walks a view tree depth first and collects the text of every TextView with that id, so a check
 * reads one column, such as names or install states, in layout order. The adapter and service
 * tests build their views without a fragment.
 */
package com.veltatra.apkanalyzer.features

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as CompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.data.BackupManager
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.features.appdetails.AppDetailsFragment
import com.veltatra.apkanalyzer.features.apps.ActionDialog
import com.veltatra.apkanalyzer.features.apps.AppInfoAdapter
import com.veltatra.apkanalyzer.features.apps.InstalledAppLoader
import com.veltatra.apkanalyzer.features.files.BackupFile
import com.veltatra.apkanalyzer.features.files.BackupFileListFragment
import com.veltatra.apkanalyzer.features.uninstall.UninstallService
import com.veltatra.apkanalyzer.installApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/** The older screens (package features), each opened on the app's MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    /**
     * Built on first use. The service test never reads it, so no activity is built there.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * commitNow attaches the fragment at once, and idle runs its posted work before its view is
     * returned.
     */
    private fun open(f: Fragment): View {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        return f.requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * For example, a row holding a name TextView and a status TextView gives the name alone for
     * R.id.txtAppName. A view that neither matches nor has children gives an empty list.
     */
    private fun View.texts(id: Int): List<String> = when {
        this.id == id && this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(id) }
        else -> emptyList()
    }

    @Test
    fun appDetailsShowFourCardsOfTheApp() {
        installApp("com.example.notes")
        val fragment = AppDetailsFragment.newInstance("com.example.notes")
        val list = open(fragment).findViewById<RecyclerView>(R.id.recyclerView)
        // The detail list holds four cards.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf("notes"), list.texts(R.id.txtAppName))
        // a view made again (as on the way back to it) loads the same four cards
        activity.supportFragmentManager.run {
            // Detaching and attaching again destroys and rebuilds the fragment's view.
            beginTransaction().detach(fragment).commitNow()
            beginTransaction().attach(fragment).commitNow()
        }
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun backupListShowsTheStoredBackupsNewestFirst() {
        // Backups are added to the shared BackupManager with dates 1 and 2, and the list puts the
        // later date first.
        val store = BackupManager.getInstance(app)
        for ((name, date) in listOf("old.json" to 1L, "new.json" to 2L))
            store.addBackup(BackupFile().apply { this.name = name; file = File(name) }, date)
        assertEquals(listOf("new.json", "old.json"), open(BackupFileListFragment.newInstance()).texts(R.id.txtFileName))
    }

    @Test
    fun aNewBackupOpensWithItsAppsAndWhetherEachIsStillInstalled() {
        installApp("com.example.notes"); installApp("com.example.maps")
        val list = open(BackupFileListFragment.newInstance())
        // The add button asks for confirmation, and its positive button makes a new backup of the
        // installed apps.
        list.findViewById<View>(R.id.fabAdd).performClick()
        (ShadowDialog.getLatestDialog() as CompatDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // maps is removed only after the backup, so its entry is kept but marked Not installed.
        shadowOf(app.packageManager).deletePackage("com.example.maps")
        (list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)).performClick()
        idle()
        // The fragment found now is the one most recently added to the content container, which is
        // the opened backup.
        val apps = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        // Names are zipped with statuses in layout order. The app under test is listed as
        // installed too.
        assertEquals(listOf("APK Analyzer" to "Installed", "maps" to "Not installed", "notes" to "Installed"),
            apps.texts(R.id.txtAppName).zip(apps.texts(R.id.txtInstallStatus)))
    }

    @Test
    fun appsListShowsTheInstalledAppsAndALongPressOpensSixActions() {
        installApp("com.example.notes")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The click callback is empty, because only the long press is checked.
            adapter = AppInfoAdapter { }.apply { setItems(InstalledAppLoader.loadApps(activity)) }
        }
        activity.setContentView(list)
        idle()
        // single fails the test unless exactly one laid-out row shows "notes".
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.texts(R.id.txtAppName) == listOf("notes") }
        row.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as ActionDialog
        // The long press opens an ActionDialog whose list holds six actions.
        assertEquals(6, dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun uninstallServiceShowsItsOverlayButtonUntilItStops() {
        // Creating the service, with no start command, is enough to add its overlay window.
        val service = Robolectric.buildService(UninstallService::class.java).create()
        // The window manager's shadow records each view added to it.
        val windows = shadowOf(service.get().getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl
        assertEquals(listOf("Uninstall"), windows.views.single().texts(R.id.button))
        // Destroying the service removes the overlay, leaving no views.
        service.destroy()
        assertEquals(0, windows.views.size)
    }
}
