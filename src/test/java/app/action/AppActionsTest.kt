/*
 * Robolectric tests of the app actions, run against packages put in place with installApp. Backup
 * copies the APK into the backups folder. Share zips it into the shared folder and returns a
 * FileProvider uri. Launch starts the launcher activity. The Play Store action opens the market
 * link or, failing that, the web page. Each action gets the same composite analytics logger, and
 * the file actions share one AppFileHelper over the test application.
 */
package app.action

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import apk.files.AppFileHelper
import app.analytics.CompositeAnalyticsLogger
import app.analytics.firebase.FirebaseAnalyticsLogger
import app.common.core.resources.ContextResourceProvider
import app.pkg.impl.PackageAppInfoReader
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class AppActionsTest {
    private val pm = app.packageManager
    private val analytics = CompositeAnalyticsLogger(FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(app)))
    private val files = AppFileHelper(ContextResourceProvider(app))

    /**
     * Installs com.example.notes and reads its basic info; the assertions below expect that
     * package's APK to hold the text apk of com.example.notes.
     */
    private fun notes(): AppInfo {
        installApp("com.example.notes")
        return PackageAppInfoReader(pm, "com.example.notes").basicAppInfo
    }

    @Test
    fun backupCopiesTheApkIntoTheBackupsFolder() {
        val appInfo = notes()
        assertTrue(BackupAction(analytics).backup(BackupAction.BackupParams(pm, files, appInfo)))
        // single() also checks that the backups folder holds exactly one file after the backup.
        assertEquals("apk of com.example.notes", files.apksFolder.listFiles()!!.single().readText())
    }

    @Test
    fun shareZipsTheApkIntoTheSharedFolder() {
        val data = ShareAction(analytics).share(ShareAction.ShareParams(pm, files, notes()))!!
        // The zip takes its name from the app label plus .apk.zip, here notes.apk.zip, not from
        // the package name.
        assertEquals(File(files.sharedFolder, "notes.apk.zip"), data.file)
        // The authority is this app's package name plus .fileprovider.
        assertEquals("com.veltatra.apkanalyzer.fileprovider", data.uri.authority)
        // The zip's first entry holds the APK bytes unchanged.
        ZipFile(data.file).use { zip ->
            assertEquals("apk of com.example.notes", zip.getInputStream(zip.entries().nextElement()).reader().readText())
        }
        // an app whose name makes no file in the shared folder is not shared
        installApp("com.example.acdc") { applicationInfo.nonLocalizedLabel = "AC/DC" }
        // The label AC/DC contains a path separator, and for it share answers null instead of
        // data.
        assertNull(ShareAction(analytics).share(ShareAction.ShareParams(pm, files, PackageAppInfoReader(pm, "com.example.acdc").basicAppInfo)))
        // at the next start the app clears the shared folder
        runBlocking { files.clearSharedFolder() }
        // After clearing, the shared folder exists but has no entries.
        assertEquals(0, files.sharedFolder.list()!!.size)
    }

    @Test
    fun launchStartsTheAppsLauncherActivity() {
        val appInfo = notes()
        val main = ComponentName("com.example.notes", "com.example.notes.MainActivity")
        shadowOf(pm).addActivityIfNotPresent(main)
        shadowOf(pm).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // launch reports true once it has resolved and started the launcher activity.
        assertTrue(LaunchAction(pm, analytics).launch(LaunchAction.LaunchParams(app, appInfo)))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(main, started.component)
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun playStoreOpensTheMarketLinkElseTheWebPage() {
        // The AppInfo is built directly rather than installed, since this action needs only the
        // package name.
        val appInfo = AppInfo(appName = "Notes", packageName = "com.example.notes", versionCode = 1, versionName = "1", apkSize = 0, uid = 0)
        val action = PlayStoreAction(analytics)
        action.openPlayStore(PlayStoreAction.PlayStoreParams(app, appInfo))
        // By default Robolectric records any started intent, even one nothing resolves, so the
        // market link is the one taken.
        assertEquals("market://details?id=com.example.notes", shadowOf(app).nextStartedActivity.dataString)

        // No store app: only a browser handles the web page.
        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes")
        shadowOf(pm).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } })
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves. The market intent therefore fails, and the action falls back to the
        // web page, which the browser ResolveInfo handles.
        shadowOf(app).checkActivities(true)
        action.openPlayStore(PlayStoreAction.PlayStoreParams(app, appInfo))
        assertEquals(web, shadowOf(app).nextStartedActivity.data)
    }
}
