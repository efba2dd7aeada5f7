/*
 * Opens the platform's App info page for the app in Arguments, then logs a built_in_settings
 * analytics event naming that app. An exception from building or starting the intent, or from the
 * logging call, is caught and passed to Logs.error.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.analytics.CompositeAnalyticsLogger
import app.cache.AppUtils
import app.logging.Logs
import com.veltatra.apkanalyzer.model.AppInfo

/**
 * Opens the system "App info" settings page of an app.
 */
class OpenBuiltInAppSettings(private val analyticsLogger: CompositeAnalyticsLogger) {

    operator fun invoke(arguments: Arguments) {
        try {
            // The data URI, for example package:com.example.notes, tells the settings screen which
            // app to show.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + arguments.appInfo.packageName)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            arguments.context.startActivity(intent)
            analyticsLogger.logEvent("built_in_settings", AppUtils.analyticsParams(arguments.appInfo))
        } catch (e: Throwable) {
            Logs.error(e)
        }
    }

    data class Arguments(val context: Context, val appInfo: AppInfo)
}
