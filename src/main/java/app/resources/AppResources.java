/*
 * Builds and posts the notification that reports an app's backup. The titles come from a
 * ResourceProvider, and the APK file name comes from AppUtils.
 */
package app.resources;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.AppInfo;

import app.cache.AppUtils;

public final class AppResources {
    public final Context context;
    public final ResourceProvider resourceProvider;

    public AppResources(Context context, ResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Tells on the "backup" channel that the app's APK was backed up; one notification per package.
     */
    public void showBackupNotification(AppInfo appInfo) {
        // Posts on the backup channel, which must already exist on Android 8 and later or the
        // notification is not shown. PRIORITY_MIN ranks it lowest on versions that read priority.
        Notification notification = new NotificationCompat.Builder(context, "backup")
                .setSmallIcon(R.drawable.ic_stat_app)
                .setContentTitle(resourceProvider.getFormattedString(R.string.backup_notification_title, appInfo.getAppName()))
                .setContentText(resourceProvider.getFormattedString(R.string.backup_notification_text, AppUtils.apkFileName(appInfo)))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
        // The id is the package name's hash, so a later backup of the same app replaces its
        // earlier notification. Two packages with equal hashes would also replace each other.
        NotificationManagerCompat.from(context).notify(appInfo.getPackageName().hashCode(), notification);
    }
}
