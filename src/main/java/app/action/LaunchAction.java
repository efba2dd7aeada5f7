/*
 * Starts an installed app's launcher activity and records a launch event. launch asks the package
 * manager for the package's launch intent, marks it to start in a new task and starts it through
 * the caller's context. It then logs analytics and returns true. Any throwable is logged and gives
 * false.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.veltatra.apkanalyzer.model.AppInfo;

import app.analytics.CompositeAnalyticsLogger;
import app.cache.AppUtils;
import app.logging.Logs;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAction {

    public final PackageManager packageManager;
    public final CompositeAnalyticsLogger analyticsLogger;

    public LaunchAction(PackageManager packageManager, CompositeAnalyticsLogger appAnalyticsLogger) {
        this.packageManager = packageManager;
        this.analyticsLogger = appAnalyticsLogger;
    }

    public Boolean launch(LaunchParams params) {
        try {
            // Returns null when the package has no launcher entry.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(params.appInfo.getPackageName());
            if (launchIntent != null) {
                // NEW_TASK is needed because the context passed in may not be an activity.
                // Starting an activity from a non-activity context requires this flag.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Without a launch intent startActivity fails and the launch is reported as unsuccessful
            params.context.startActivity(launchIntent);
            // Logging happens only after startActivity returns, so a launch that throws records no
            // event.
            analyticsLogger.logEvent("launch", AppUtils.analyticsParams(params.appInfo));
            return true;
        } catch (Throwable e) {
            Logs.error(e);
            return false;
        }
    }

    /**
     * Value holder for one launch call. equals and hashCode use the context and the app record
     * with null-safe handling.
     */
    public static final class LaunchParams {

        public final Context context;
        public final AppInfo appInfo;

        public LaunchParams(Context context, AppInfo appInfo) {
            this.context = context;
            this.appInfo = appInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchParams)) {
                return false;
            }
            LaunchParams other = (LaunchParams) o;
            return Intrinsics.areEqual(context, other.context)
                    && Intrinsics.areEqual(appInfo, other.appInfo);
        }

        @Override
        public int hashCode() {
            // For example, context hash 4 and app hash 5 combine to 4*31+5 = 129; a null field
            // counts as 0.
            int result = (context != null ? context.hashCode() : 0) * 31;
            return result + (appInfo != null ? appInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(context=" + context + ", appInfo=" + appInfo + ")";
        }
    }
}
