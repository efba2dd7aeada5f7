/*
 * Packs an installed app's APK into a zip in the shared folder and records a share event. share
 * gets the APK path from the package reader and passes the file to the file helper's zip method.
 * The zip name is built from the app's display name. Analytics are logged next, and the returned
 * ShareFileData goes to the caller. ShareParams bundles the package manager, the file helper and
 * the app record for one call.
 */
package app.action;

import android.content.pm.PackageManager;

import com.veltatra.apkanalyzer.model.AppInfo;

import app.analytics.CompositeAnalyticsLogger;
import app.cache.AppUtils;
import app.logging.Logs;
import app.pkg.impl.PackageAppInfoReader;
import apk.files.AppFileApi;
import apk.files.ShareFileData;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ShareAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public ShareAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }

    /**
     * Returns the zipped APK, or null when the APK is missing or an error was logged.
     */
    public ShareFileData share(ShareParams params) {
        try {
            // A new PackageAppInfoReader is built on each call, keyed by the package name from the
            // params.
            String sourceDir = new PackageAppInfoReader(params.packageManager, params.appInfo.getPackageName()).getApkPath();
            File sourceFile = new File(sourceDir);
            // When the path does not exist, control falls through to the final null return without
            // logging an error.
            if (sourceFile.exists()) {
                // Name example: an app named Notes yields Notes.apk.zip. The display name is used
                // as is, so two apps with the same display name produce the same zip name.
                ShareFileData shareFileData = params.fileHelper.zipToSharedFolder(sourceFile, params.appInfo.getAppName() + ".apk.zip");
                // The event is logged only once zipToSharedFolder returns, so a failed zip records
                // no share.
                analyticsLogger.logEvent("share", AppUtils.analyticsParams(params.appInfo));
                return shareFileData;
            }
        } catch (Throwable e) {
            Logs.error(e);
        }
        return null;
    }

    /**
     * Value holder for one share call. equals compares all three fields null-safely.
     */
    public static final class ShareParams {

        public final PackageManager packageManager;
        public final AppFileApi fileHelper;
        public final AppInfo appInfo;

        public ShareParams(PackageManager packageManager, AppFileApi fileHelper, AppInfo appInfo) {
            this.packageManager = packageManager;
            this.fileHelper = fileHelper;
            this.appInfo = appInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareParams)) {
                return false;
            }
            ShareParams other = (ShareParams) o;
            return Intrinsics.areEqual(packageManager, other.packageManager)
                    && Intrinsics.areEqual(fileHelper, other.fileHelper)
                    && Intrinsics.areEqual(appInfo, other.appInfo);
        }

        @Override
        public int hashCode() {
            // Hashes as ((pmHash*31)+helperHash)*31+infoHash, with null counting as 0. For
            // example, hashes 1, 0 and 2 give 963.
            int result = (packageManager != null ? packageManager.hashCode() : 0) * 31;
            result = (result + (fileHelper != null ? fileHelper.hashCode() : 0)) * 31;
            return result + (appInfo != null ? appInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(packageManager=" + packageManager + ", fileHelper=" + fileHelper
                    + ", appInfo=" + appInfo + ")";
        }
    }
}
