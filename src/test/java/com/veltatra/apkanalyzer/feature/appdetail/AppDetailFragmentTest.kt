/*
 * UI tests of the app detail screen, each starting from the activity that openNotesDetail returns.
 * Cards are found by their label text and their value is read from the txtValue beside it. Taps go
 * through tapText, and settle waits for work done off the main thread. The tests cover the icon,
 * the action cards, the component counts and info cards, copying a value to the clipboard, and
 * backing up after a denied and then a granted storage request. They also cover the intents the
 * action cards start and the error view for a package removed before loading.
 */
package com.veltatra.apkanalyzer.feature.appdetail

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.answerStoragePermission
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.openNotesDetail
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A 2000 by 3000 dp screen leaves room for the detail list to lay out its lower cards as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h3000dp")
class AppDetailFragmentTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /**
     * Finds the label, then the txtValue in the label's parent, so label and value must share one
     * parent layout.
     */
    private fun MainActivity.valueOf(label: String) =
        (window.decorView.find(label)!!.parent as View).findViewById<TextView>(R.id.txtValue)

    @Test
    fun theDetailListShowsTheIconActionsComponentCountsAndTheApkInstallationAndDirectoryCards() {
        val activity = openNotesDetail()
        // The icon arrives off the main thread, and settle waits up to 10 s for its drawable.
        settle { activity.findViewById<ImageView>(R.id.imgIcon).drawable != null }
        assertNotNull(activity.findViewById<ImageView>(R.id.imgIcon).drawable)
        for (action in listOf("Back up", "Launch", "Play Store", "Share", "Uninstall", "App info", "Notifications"))
            assertNotNull(action, activity.window.decorView.find(action))
        val counts = listOf("Activities", "Broadcast receivers", "Services", "Content providers").map { activity.valueOf(it).text }
        // The counts are compared in the order of the label list.
        assertEquals(listOf("2", "1", "1", "1"), counts)
        assertEquals("com.example.notes", activity.valueOf("Package name").text)
        // The installer comes from the install source that installApp records.
        assertEquals("com.android.vending", activity.valueOf("Installer").text)
        assertEquals("/data/data/com.example.notes", activity.valueOf("Data directory").text)
    }

    @Test
    fun theClipboardIconOfACardCopiesItsValue() {
        val activity = openNotesDetail()
        (activity.window.decorView.find("Package name")!!.parent as View).findViewById<View>(R.id.imgClipboard).performClick()
        settle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip's first item holds the copied package name, and a snackbar confirms the copy.
        assertEquals("com.example.notes", clipboard.primaryClip!!.getItemAt(0).text)
        assertNotNull(activity.window.decorView.find("Copied to the clipboard"))
    }

    @Test
    fun backUpAsksForStorageAccessAndCopiesTheApkOnceGranted() {
        val activity = openNotesDetail()
        activity.tapText("Back up")
        // A denial shows the Storage permission dialog. Its OK is found under the dialog's own
        // decor view, because a dialog has its own window.
        activity.answerStoragePermission(PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(dialog.find("Storage permission"))
        activity.tapText("OK", dialog)
        // A second tap asks again, and this time the grant lets the copy run.
        activity.tapText("Back up")
        activity.answerStoragePermission(PERMISSION_GRANTED)
        settle { activity.window.decorView.find("Backed up: notes") != null }
        assertNotNull(activity.window.decorView.find("Backed up: notes"))
        // The backup lands in apk_analyzer/apks on external storage, named
        // <package>_<versionName>.apk.
        val apk = File(Environment.getExternalStorageDirectory(), "apk_analyzer/apks/com.example.notes_1.0.apk")
        assertEquals("apk of com.example.notes", apk.readText())
    }

    @Test
    fun theActionCardsStartTheLauncherStoreChooserUninstallAndSettingsScreens() {
        val main = ComponentName("com.example.notes", "com.example.notes.Main")
        val activity = openNotesDetail()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.notes")
        // Registers com.example.notes.Main as the package's launcher activity, so Launch resolves
        // to it.
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = main.packageName; name = main.className } })
        val started = listOf("Launch", "Play Store", "Share", "Uninstall", "App info", "Notifications").map {
            activity.tapText(it)
            var intent: Intent? = null
            // nextStartedActivity also removes the intent it returns, so each tap yields its own
            // intent in tap order: started[0] is Launch and started[5] is Notifications.
            settle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
            intent!!
        }
        assertEquals(main, started[0].component)
        assertEquals("market://details?id=com.example.notes", started[1].dataString)
        assertEquals(Intent.ACTION_CHOOSER, started[2].action)
        assertEquals("Share with", started[2].getStringExtra(Intent.EXTRA_TITLE))
        val send = started[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream is a content URI under the app's FileProvider authority.
        assertEquals("com.veltatra.apkanalyzer.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals(Intent.ACTION_DELETE, started[3].action)
        assertEquals("package:com.example.notes", started[3].dataString)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started[4].action)
        assertEquals("package:com.example.notes", started[4].dataString)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started[5].action)
        assertEquals("com.example.notes", started[5].getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun anAppUninstalledBeforeItsDetailsLoadIsNamedAsNotInstalled() {
        // The package is deleted in the block given to openNotesDetail. The screen then shows its
        // error view naming the app by its label.
        val activity = openNotesDetail { shadowOf(app.packageManager).deletePackage("com.example.notes") }
        assertTrue(activity.findViewById<View>(R.id.errorView).isShown)
        assertNotNull(activity.window.decorView.find("notes is not installed any more."))
    }
}
