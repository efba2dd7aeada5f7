/*
 * Copies an installed app's APK file into the app's APK folder and records a backup event. backup
 * gets the APK path from the package reader and builds the target name with AppUtils. It then
 * copies the file and logs analytics. BackupParams bundles the package manager, the file helper
 * and the app record for one call. The result is true only after both the copy and the event
 * logging have returned. A missing source file or any throwable gives false.
 */
package app.action;

import android.content.pm.PackageManager;

import com.veltatra.apkanalyzer.model.AppInfo;

import app.analytics.CompositeAnalyticsLogger;
import app.cache.AppUtils;
import app.logging.Logs;
import app.pkg.impl.PackageAppInfoReader;
import apk.files.AppFileApi;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BackupAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public BackupAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }

    /**
     * Always returns a non-null Boolean here. It is false when the source path does not exist, or
     * when any step throws; in that case the error is first passed to Logs.error.
     */
    public Boolean backup(BackupParams params) {
        try {
            String sourceDir = new PackageAppInfoReader(params.packageManager, params.appInfo.getPackageName()).getApkPath();
            File sourceFile = new File(sourceDir);
            // If the source path does not exist, the method returns false without creating or
            // touching anything in the destination folder.
            if (sourceFile.exists()) {
                File destDir = params.fileHelper.getApksFolder();
                String apkName = AppUtils.apkFileName(params.appInfo);
                File destFile = new File(destDir, apkName);
                // Overwrites an existing copy; 8 KiB is Kotlin's default copy buffer size
                FilesKt.copyTo(sourceFile, destFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                // The event is logged only after copyTo returns, so a failed copy records no
                // backup event.
                analyticsLogger.logEvent("backup", AppUtils.analyticsParams(params.appInfo));
                return true;
            }
            return false;
        } catch (Throwable e) {
            Logs.error(e);
            return false;
        }
    }

    /**
     * Value holder for one backup call. equals compares all three fields with null-safe equality.
     */
    public static final class BackupParams {

        public final PackageManager packageManager;
        public final AppFileApi fileHelper;
        public final AppInfo appInfo;

        public BackupParams(PackageManager packageManager, AppFileApi fileHelper, AppInfo appInfo) {
            this.packageManager = packageManager;
            this.fileHelper = fileHelper;
            this.appInfo = appInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BackupParams)) {
                return false;
            }
            BackupParams other = (BackupParams) o;
            return Intrinsics.areEqual(packageManager, other.packageManager)
                    && Intrinsics.areEqual(fileHelper, other.fileHelper)
                    && Intrinsics.areEqual(appInfo, other.appInfo);
        }

        @Override
        public int hashCode() {
            // Hashes the fields as ((pmHash*31)+helperHash)*31+infoHash, with null counting as 0.
            // For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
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
