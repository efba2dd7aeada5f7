/*
 * Tests of the installed-apps list shown by MainActivity. start installs fake packages, builds the
 * activity and waits for their rows. Rows are the RecyclerView's bound children whose package text
 * begins with com.example, and a row counts as selected through its background colour. Menus are
 * opened from the search bar's end icon or a row's action button, with popup items picked by
 * title. eventually waits for work done off the main thread. The tests cover label order, pull to
 * refresh, search, system apps, sorting, multi-select backup and uninstall, the row menu, and
 * removed apps staying gone.
 */
package com.veltatra.apkanalyzer.feature.apps

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.answerStoragePermission
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.clickPopupItem
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.io.File

/**
 * The 1000 dp tall screen leaves room for every test row to be bound, since rows() reads only the
 * RecyclerView's bound children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AppsFragmentTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /**
     * Set by start. screen, list and bar look their views up again on each read.
     */
    private lateinit var activity: MainActivity
    private val screen get() = activity.shownScreen
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)
    private val bar get() = activity.findViewById<View>(R.id.quickActionView)
    /**
     * The labels zeta, alpha and mid sort as b, c, a, while the package names sort as a, b, c, so
     * the two orders can be told apart.
     */
    private val a = "com.example.a.zeta"
    private val b = "com.example.b.alpha"
    private val c = "com.example.c.mid"

    /** Installs the apps (each named by the last part of its package), starts the app and lets the list arrive. */
    private fun start(vararg packages: String) {
        packages.forEach { installApp(it) }
        // FileProvider keeps the roots it read from the first test's (since deleted) app folders: let it read them again
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until each installed package has a row.
        eventually { assertEquals(packages.size, rows().size) }
    }

    /** Retries [check] while work done off the main thread (loading, copying, zipping) is on its way. */
    private fun <T> eventually(check: () -> T): T {
        var result = runCatching(check)
        // settle stops once the lambda returns true, and each 50 ms round reruns a failed check.
        // After 10 s, getOrThrow rethrows the last failure.
        settle { result.isSuccess || run { result = runCatching(check); result.isSuccess } }
        return result.getOrThrow()
    }

    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.txtPackageName).text.startsWith("com.example") }

    private fun shown() = rows().map { it.findViewById<TextView>(R.id.txtPackageName).text.toString() }

    /**
     * A selected row has a dark grey ColorDrawable background, and the cast requires every row's
     * background to be a ColorDrawable.
     */
    private fun selected() = shown().filterIndexed { i, _ -> (rows()[i].background as ColorDrawable).color == Color.DKGRAY }

    private fun row(packageName: String) = rows().single { it.findViewById<TextView>(R.id.txtPackageName).text == packageName }

    private fun View.tap(text: String) = activity.tapText(text, this)

    private fun menu(title: String) {
        // imgEnd is the search bar's end icon, which opens the screen's popup menu.
        activity.findViewById<View>(R.id.imgEnd).performClick()
        clickPopupItem(title)
    }

    private fun rowMenu(packageName: String, title: String) {
        row(packageName).findViewById<View>(R.id.btnAction).performClick()
        clickPopupItem(title)
    }

    private fun assertShown(text: String, root: View = activity.window.decorView) = assertNotNull(text, root.find(text))

    private fun apk(packageName: String) = File(Environment.getExternalStorageDirectory(), "apk_analyzer/apks/${packageName}_1.0.apk")

    /** Answers the system uninstall screen, the package gone or still installed. */
    private fun answerUninstall(packageName: String, remove: Boolean) {
        // The uninstall screen is started for a result with ACTION_DELETE on package:<name>. The
        // result is RESULT_OK either way, so only whether the package was deleted separates a
        // removal from a cancel.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE to "package:$packageName", request.action to request.dataString)
        if (remove) shadowOf(app.packageManager).deletePackage(packageName)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsTheInstalledAppsByNameAndAPullReloadsThem() {
        // the spinner hands a pull on when its animation ends: Robolectric must draw frames and run real animations
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        try {
            start(a, b)
            assertEquals(listOf(b, a), shown())

            installApp(c)
            // Four events at x 50, with i giving y as 10 + 200·i: DOWN at 10, MOVE at 210 and 410,
            // UP at 610, a 600 px drag down.
            val t = SystemClock.uptimeMillis()
            for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
                activity.findViewById<View>(R.id.swipeRefreshLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, 10f + 200f * i, 0))
            }
            // After the pull, c appears sorted by its label, mid, between alpha and zeta.
            eventually { assertEquals(listOf(b, c, a), shown()) }
        } finally {
            // The shadow flags are static, so they are reset for the following tests even when an
            // assertion fails.
            ShadowView.setUseRealViewAnimations(false)
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    @Test
    fun searchShowsTheMatchingAppsAndANoMatchOffersToClearIt() {
        start(a, b)
        val search = activity.findViewById<EditText>(R.id.edtSearch)
        // "ALP" in capitals still matches alpha only.
        search.setText("ALP")
        settle()
        assertEquals(listOf(b), shown())

        search.setText("xyz")
        settle()
        val noResult = activity.findViewById<View>(R.id.noSearchResultView)
        assertTrue(noResult.isShown)
        assertShown("No app matches \"xyz\"", noResult)
        assertEquals(emptyList<String>(), shown())

        noResult.tap("Clear search")
        assertFalse(noResult.isShown)
        assertEquals("", search.text.toString())
        assertEquals(listOf(b, a), shown())
    }

    @Test
    fun theMenuShowsAndHidesSystemApps() {
        // c is installed as a system app before start, so the first list holds only a and b.
        installApp(c, ApplicationInfo.FLAG_SYSTEM)
        start(a, b)
        assertEquals(listOf(b, a), shown())
        menu("Show system apps")
        eventually { assertEquals(listOf(b, c, a), shown()) }
        menu("Hide system apps")
        assertEquals(listOf(b, a), shown())
    }

    @Test
    fun theSortSheetSortsByTheTappedFieldInTheChosenDirectionAndCloses() {
        start(a, b, c)
        menu("Sort")
        // The sort sheet is a DialogFragment in the screen's child fragment manager, tagged
        // app_sort. Finding nothing under that tag afterwards means it was dismissed.
        val sheet = screen.childFragmentManager.findFragmentByTag("app_sort") as DialogFragment
        sheet.requireView().tap("Package name")
        sheet.requireView().findViewById<View>(R.id.btnDescending).performClick()
        settle()
        // Package name, descending: c, b, a.
        assertEquals(listOf(c, b, a), shown())
        assertNull(screen.childFragmentManager.findFragmentByTag("app_sort"))
    }

    @Test
    fun aLongPressStartsSelectionAndTheBarSelectsAllInvertsAndSelectsNone() {
        start(a, b)
        row(a).performLongClick()
        settle()
        assertEquals(listOf(a), selected())
        assertTrue(bar.isShown)

        bar.tap("Select all")
        assertEquals(listOf(b, a), selected())
        // Invert with both selected leaves none, so Uninstall then reports the empty selection.
        bar.tap("Invert")
        assertEquals(emptyList<String>(), selected())
        bar.tap("Uninstall")
        assertShown("Select an app to uninstall")

        // A new long press restarts selection, so Select none can end it and hide the bar.
        row(a).performLongClick()
        bar.tap("Select none")
        assertEquals(emptyList<String>(), selected())
        assertFalse(bar.isShown)
    }

    @Test
    fun theBarBacksUpTheSelectedAppsOnceStorageIsAllowedAndUninstallsThemOneByOne() {
        start(a, b, c)
        row(a).performLongClick()
        row(c).performLongClick()
        settle()
        // Backs up a and c, while unselected b stays uncopied. The snackbar reports the number of
        // apps.
        bar.tap("Backup")
        activity.answerStoragePermission(PERMISSION_GRANTED)
        eventually { assertShown("Backed up: 2") }
        assertTrue(apk(a).exists() && apk(c).exists() && !apk(b).exists())

        bar.tap("Uninstall")
        // The uninstall requests come one at a time, c first and then a. c is removed and a stays
        // installed, so the list keeps a.
        answerUninstall(c, remove = true)
        answerUninstall(a, remove = false)
        assertShown("Uninstall finished")
        assertEquals(listOf(b, a), shown())
    }

    @Test
    fun theRowBackUpAsksForStorageThenCopiesTheApkAndAsksForAReview() {
        start(a)
        var reviews = 0
        (screen as AppsFragment).reviewManager = object : FakeReviewManager(app) {
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) = super.launchReviewFlow(activity, reviewInfo).also { reviews++ }
        }
        rowMenu(a, "Back up")
        activity.answerStoragePermission(PERMISSION_DENIED)
        assertShown("Storage permission", ShadowDialog.getLatestDialog().window!!.decorView)
        assertFalse(apk(a).exists())

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        rowMenu(a, "Back up")
        // A successful backup leads to one review launch.
        eventually { assertEquals(1, reviews) }
        assertShown("Backed up: zeta")
        assertTrue(apk(a).exists())

        // Deleting the fake APK makes the third backup fail with a dialog, and the review count
        // stays 1.
        File(app.packageManager.getApplicationInfo(a, 0).publicSourceDir).delete()
        rowMenu(a, "Back up")
        eventually { assertShown("Could not back up zeta.", ShadowDialog.getLatestDialog().window!!.decorView) }
        assertEquals(1, reviews)
    }

    @Test
    fun theRowMenuLaunchesOpensThePlayStoreSharesTheZippedApkAndOpensDetails() {
        start(a)
        val main = ComponentName(a, "$a.Main")
        // Registers a launcher activity for a, which Launch starts.
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val started = shadowOf(app)
        rowMenu(a, "Launch")
        assertEquals(main, started.nextStartedActivity.component)
        rowMenu(a, "Play Store")
        assertEquals("market://details?id=$a", started.nextStartedActivity.dataString)
        rowMenu(a, "Share")
        // The zipped APK is prepared off the main thread, so the chooser intent is awaited.
        val chooser = eventually { started.nextStartedActivity!! }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The APK is shared zipped, as <label>.apk.zip under the provider's shared path.
        assertEquals("content://com.veltatra.apkanalyzer.fileprovider/shared/zeta.apk.zip", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        rowMenu(a, "Details")
        // Details opens AppDetailFragment with the row's app info in its args.
        assertEquals(a, (screen as AppDetailFragment).args.appInfo.packageName)
    }

    @Test
    fun theRowUninstallDropsTheRemovedAppForGood() {
        installApp(c, ApplicationInfo.FLAG_SYSTEM)
        start(a, b)
        rowMenu(a, "Uninstall")
        answerUninstall(a, remove = true)
        // After a RESULT_OK with the package gone, the removed app leaves the list at once.
        assertEquals(listOf(b), shown())
        // a later merge of the lists (showing the system apps) does not bring it back
        menu("Show system apps")
        // The reload adds c, a system app, while a stays absent.
        eventually { assertEquals(listOf(b, c), shown()) }
    }
}
