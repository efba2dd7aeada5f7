/*
 * Copies each given app's APK into the APK folder on the IO dispatcher, logs an analytics event
 * per copied file, and reports the result through the view model's fields. loadingBackup is set
 * before the flow starts and cleared in both catch and collect, so loading ends however the flow
 * finishes.
 */
package app.apps

import app.cache.AppUtils
import app.cache.snackbar.SnackBarData
import app.logging.Logs
import app.pkg.impl.PackageAppInfoReader
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun AppsViewModel.backupAppList(appInfoList: List<AppInfo>) {

    loadingBackup.value = true

    flow {

        val result = try {

            appInfoList.forEach { appInfo ->

                val apkPath = PackageAppInfoReader(packageManager, appInfo.packageName).getApkPath()

                // A null path throws here, which ends the loop and turns the whole batch into a
                // false result.
                val sourceFile = File(apkPath!!)

                if (sourceFile.exists()) {

                    // overwrite = true replaces an earlier backup with the same file name.
                    sourceFile.copyTo(
                        target = File(fileHelper.getApksFolder(), AppUtils.apkFileName(appInfo)),
                        overwrite = true
                    )

                    backupApkList.analyticsLogger.logEvent("multi_backup",
                        AppUtils.analyticsParams(appInfo))
                }
            }

            true

        } catch (t: Throwable) {

            Logs.error(t)

            // A failure emits false, and the collector below then reports no success (the error is
            // only logged).
            false
        }

        emit(result)

    }.flowOn(Dispatchers.IO)
        .catch { Logs.error(it); loadingBackup.value = false }
        .collect {
            loadingBackup.value = false
            if (!it) return@collect

            // The count is the size of the input list; apps whose APK file is missing are skipped
            // but still counted.
            snackbarEvent.value = SnackBarData(getFormattedString(R.string.apps_backup_success, appInfoList.size.toString()))

            backupSuccessEvent.value = Unit
        }
}
