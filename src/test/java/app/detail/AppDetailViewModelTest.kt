package app.detail

import android.os.Looper
import apk.files.AppFileHelper
import app.action.BackupAction
import app.action.LaunchAction
import app.action.OpenBuiltInAppNotificationSettingsAction
import app.action.OpenBuiltInAppSettings
import app.action.PlayStoreAction
import app.action.ShareAction
import app.analytics.CompositeAnalyticsLogger
import app.analytics.firebase.FirebaseAnalyticsLogger
import app.common.core.resources.ContextResourceProvider
import app.permission.AndroidContextHelper
import app.pkg.impl.AppInfoReaderFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDetailViewModelTest {

    @Test
    fun theFirstLoadOfAnAppNoLongerInstalledNamesItAsNotFound() {
        val analytics = CompositeAnalyticsLogger(FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(app)))
        val resources = ContextResourceProvider(app)
        val pm = app.packageManager
        val notes = AppInfo(appName = "Notes", packageName = "com.example.notes", versionCode = 1, versionName = "1.0", apkSize = 0, uid = 10001)
        val viewModel = AppDetailViewModel(
            resources, AppInfoReaderFactory(pm), pm, AppFileHelper(resources), AndroidContextHelper(app), analytics,
            BackupAction(analytics), LaunchAction(pm, analytics), PlayStoreAction(analytics), OpenBuiltInAppSettings(analytics),
            OpenBuiltInAppNotificationSettingsAction(analytics), ShareAction(analytics), AppDetailFragmentArgs(notes),
        )
        // the view model loads on its own; the load waits half a second and reads on the IO dispatcher
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.error.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(app.getString(R.string.app_not_found, "Notes"), viewModel.error.value?.message)
        assertEquals(false, viewModel.isEmpty.value)
    }
}
