/*
 * Opens the platform's per-app notification settings screen for the app in Arguments, then logs a
 * notification_settings analytics event naming that app. A failure in this path is caught and
 * logged rather than thrown, for example when no activity handles the intent.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.analytics.CompositeAnalyticsLogger
import app.cache.AppUtils
import app.logging.Logs
import com.veltatra.apkanalyzer.model.AppInfo

/**
 * Opens the system notification settings of an app.
 */
class OpenBuiltInAppNotificationSettingsAction(private val analyticsLogger: CompositeAnalyticsLogger) {

    operator fun invoke(arguments: Arguments) {
        try {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, arguments.appInfo.packageName)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application's, start
            // the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            arguments.context.startActivity(intent)
            // The event is logged only after startActivity returns, so a failed launch records an
            // error instead of an event.
            analyticsLogger.logEvent("notification_settings", AppUtils.analyticsParams(arguments.appInfo))
        } catch (e: Throwable) {
            Logs.error(e)
        }
    }

    data class Arguments(val context: Context, val appInfo: AppInfo)
}
