/*
 * Runs a foreground service that listens for package broadcasts, backs up a package's app when the
 * listener is told it changed, and posts a notification only when that backup succeeds. onCreate
 * sets the shared running flag and registers the receiver. onStartCommand promotes the service to
 * the foreground with a stop action aimed at StopAutoBackupServiceReceiver. onDestroy clears the
 * flag and unregisters the same receiver. onPackageChanged reads the package's basic info and
 * passes it to the backup action with the package manager and file helper.
 */
package com.veltatra.apkanalyzer.autobackup

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.action.BackupAction
import app.autobackup.AutoBackupServiceBase
import app.autobackup.PackageChangeReceiver
import app.autobackup.PackageEventListener
import app.resources.ResourceProvider
import app.pkg.impl.AppInfoReaderFactory
import apk.files.AppFileApi
import app.resources.AppResources
import com.veltatra.apkanalyzer.R
import javax.inject.Inject

class AutoBackupService : AutoBackupServiceBase(),
    PackageEventListener {
    companion object {
        /**
         * Process-wide flag that is true from onCreate until onDestroy; it is held only in memory,
         * so a new process starts with it false.
         */
        var running = false
    }

    /**
     * Lazy, so registerReceiver and unregisterReceiver use the one instance; the receiver is built
     * with this service, which implements PackageEventListener.
     */
    private val receiver by lazy {
        PackageChangeReceiver(
            this
        )
    }

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var backupApk: BackupAction

    @Inject
    lateinit var fileHelper: AppFileApi

    @Inject
    lateinit var deviceAppInfoWrapper: AppInfoReaderFactory

    @Inject
    lateinit var notificationHandler: AppResources

    override fun onCreate() {
        super.onCreate()
        running = true
        IntentFilter().apply {
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of the actions below.
            addDataScheme("package")
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addAction(Intent.ACTION_PACKAGE_DATA_CLEARED)
            addAction(Intent.ACTION_PACKAGE_FIRST_LAUNCH)
            addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
            addAction(Intent.ACTION_PACKAGE_NEEDS_VERIFICATION)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_RESTARTED)
            addAction(Intent.ACTION_MY_PACKAGE_REPLACED)
            addAction(Intent.ACTION_MANAGE_PACKAGE_STORAGE)
            addAction(Intent.ACTION_PACKAGE_VERIFIED)
            // The suspend and unsuspend broadcasts exist only from Android 7.0 (API 24), so older
            // versions skip them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addAction(Intent.ACTION_PACKAGES_SUSPENDED)
                addAction(Intent.ACTION_PACKAGES_UNSUSPENDED)
            }
        }.also {
            registerReceiver(receiver, it)
        }
    }

    override fun onDestroy() {
        running = false
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE)
        // If the notification service is unavailable the service cannot show its foreground
        // notification, so it stops itself instead.
        if (notificationManager is NotificationManager) {
            val builder =
                NotificationCompat.Builder(applicationContext, "auto_backup_service")
            builder.setContentTitle(
                resourceProvider.getString(R.string.auto_backup_notification_content_title)
            )
            builder.setContentText(
                resourceProvider.getString(R.string.auto_backup_notification_content_text)
            )
            val bigTextStyle =
                NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(
                resourceProvider.getString(R.string.auto_backup_notification_content_text)
            )
            builder.setStyle(bigTextStyle)
            builder.setPriority(NotificationCompat.PRIORITY_MIN)
            builder.setSmallIcon(
                R.drawable.ic_stat_app
            )
            builder.setWhen(
                System.currentTimeMillis()
            )
            val stopServiceIntent = Intent(this, StopAutoBackupServiceReceiver::class.java)
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier stop intent on each
            // start; FLAG_IMMUTABLE is required when targeting Android 12 or later.
            val pendingIntent = PendingIntent.getBroadcast(this, 0, stopServiceIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val stopAction = NotificationCompat.Action(
                R.drawable.ic_stat_close,
                resourceProvider.getString(R.string.auto_backup_notification_action_stop),
                pendingIntent
            )
            builder.addAction(stopAction)
            val notification = builder.build()
            // Notification id taken from the low 28 bits of the current time
            val notificationId = (System.currentTimeMillis() and 0xfffffffL).toInt()
            // Because only 28 bits are kept, the id lies in 0..268435455 and never turns negative
            // as an Int; a time of 0x123456789ABC ms gives 0x6789ABC.
            startForeground(notificationId, notification)
        } else {
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null makes the service start-only; clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Runs the info read and the backup in the calling thread; a false result from backup skips
     * the notification without any other report.
     */
    override fun onPackageChanged(packageName: String) {
        val packageAppInfoReader = deviceAppInfoWrapper.createReader(packageName)
        val appInfo = packageAppInfoReader.getBasicAppInfo()
        val packageManager = applicationContext.packageManager
        val backupSuccess = backupApk.backup(
            BackupAction.BackupParams(
                packageManager,
                fileHelper,
                appInfo
            )
        )
        if (backupSuccess) {
            notificationHandler.showBackupNotification(appInfo)
        }
    }
}
