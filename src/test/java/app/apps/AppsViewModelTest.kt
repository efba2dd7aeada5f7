package app.apps

import android.os.Looper
import apk.files.AppFileHelper
import app.action.AnalyticsAction
import app.action.BackupAction
import app.action.LaunchAction
import app.action.PlayStoreAction
import app.action.ShareAction
import app.analytics.CompositeAnalyticsLogger
import app.analytics.firebase.FirebaseAnalyticsLogger
import app.apps.ui.search.AppSearchFilter
import app.common.core.resources.ContextResourceProvider
import app.permission.AndroidContextHelper
import app.search.core.SearchableView
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsViewModelTest {

    @Test
    fun anUninstalledAppStaysOutOfTheListAfterTheNextMerge() {
        installApp("com.example.maps")
        installApp("com.example.notes")
        val analytics = CompositeAnalyticsLogger(FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(app)))
        val resources = ContextResourceProvider(app)
        val view = object : SearchableView<AppInfo> {
            override fun showResults(results: List<AppInfo>) = Unit
            override fun showEmpty(query: String) = Unit
            override fun clearResults() = Unit
        }
        val viewModel = AppsViewModel(
            resources, app.packageManager, AppFileHelper(resources), AppSearchFilter(view),
            AndroidContextHelper(app), analytics, AnalyticsAction(analytics), BackupAction(analytics),
            LaunchAction(app.packageManager, analytics), PlayStoreAction(analytics), ShareAction(analytics),
        )
        // the first load runs on the IO dispatcher and publishes on the main looper
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.selectedAppsEvent.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val notes = viewModel.apps.single { it.packageName == "com.example.notes" }

        viewModel.removeApp(notes)
        viewModel.refreshAppList()

        assertEquals(listOf("com.example.maps"), viewModel.apps.map { it.packageName }.filter { it.startsWith("com.example") })
    }
}
