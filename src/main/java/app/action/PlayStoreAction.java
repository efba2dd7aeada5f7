/*
 * Opens an app's store listing and records a play_store event. openPlayStore first tries a
 * market-scheme link built from the package name. Any throwable in that first block, including one
 * from the analytics call, sends control to a second attempt with the store's web address. That
 * second attempt is outside any try block, so a failure there reaches the caller.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veltatra.apkanalyzer.model.AppInfo;

import app.analytics.CompositeAnalyticsLogger;
import app.cache.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public PlayStoreAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }

    public void openPlayStore(PlayStoreParams params) {
        try {
            // The package name is appended without encoding as the id query value of the market
            // URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + params.appInfo.getPackageName()));
            // NEW_TASK lets startActivity succeed when the given context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            params.context.startActivity(intent);
            // Logged only after startActivity returns. On the fallback path the event is logged
            // again after the web page opens.
            analyticsLogger.logEvent("play_store", AppUtils.analyticsParams(params.appInfo));
        } catch (Throwable e) {
            // No store app to handle market links: open the store web page instead
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + params.appInfo.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            params.context.startActivity(intent);
            analyticsLogger.logEvent("play_store", AppUtils.analyticsParams(params.appInfo));
        }
    }

    /**
     * Value holder for one openPlayStore call. equals compares context and app record null-safely.
     */
    public static final class PlayStoreParams {

        public final Context context;
        public final AppInfo appInfo;

        public PlayStoreParams(Context context, AppInfo appInfo) {
            this.context = context;
            this.appInfo = appInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayStoreParams)) {
                return false;
            }
            PlayStoreParams other = (PlayStoreParams) o;
            return Intrinsics.areEqual(context, other.context)
                    && Intrinsics.areEqual(appInfo, other.appInfo);
        }

        @Override
        public int hashCode() {
            // Hashes as contextHash*31+appHash, with null counting as 0. For example, hashes 2 and
            // 3 give 65.
            int result = (context != null ? context.hashCode() : 0) * 31;
            return result + (appInfo != null ? appInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(context=" + context + ", appInfo=" + appInfo + ")";
        }
    }
}
