/*
 * Backs up one app's APK for AppsViewModel and reports the outcome through the view model's
 * LiveData fields. The backup call runs on Dispatchers.IO, while the loading flag, dialog and
 * snackbar updates run in the caller's coroutine context. run must be called from the main thread
 * because it sets LiveData values directly before the flow starts.
 */
package app.apps

import android.content.pm.PackageManager
import app.action.BackupAction
import app.error.AppNotFoundException
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class BackupAppJob(private val viewModel: AppsViewModel, private val appInfo: AppInfo) {
    suspend fun run() {
        viewModel.loadingBackup.value = true
        // flowOn moves only the flow body onto IO; catch and collect run downstream in the
        // caller's context.
        flow {
            val result = viewModel.backupApk.backup(
                BackupAction.BackupParams(
                    viewModel.packageManager,
                    viewModel.fileHelper,
                    appInfo
                )
            )
            // A false result becomes an IllegalStateException here, so it reaches catch and shows
            // the generic backup-failed dialog instead of the success snackbar.
            check(result) { "APK of ${appInfo.packageName} not copied" }
            emit(result)
        }.flowOn(Dispatchers.IO).catch { error ->
            Timber.e(error)
            // The loading flag is cleared here on failure and again in collect on success.
            viewModel.loadingBackup.value = false
            // Only a missing app gets the not-found message; any other failure, including the
            // failed check above, gets the backup-failed message with the app name.
            val dialogData = when (error) {
                is AppNotFoundException, is PackageManager.NameNotFoundException -> {
                    DialogData(
                        viewModel.getString(R.string.dialog_title_error),
                        viewModel.getFormattedString(
                            R.string.app_not_found,
                            appInfo.appName
                        ),
                        false,
                        DialogButton(viewModel.getString(R.string.dialog_button_ok))
                    )
                }
                else -> {
                    DialogData(
                        viewModel.getString(R.string.dialog_title_error),
                        viewModel.getFormattedString(
                            R.string.apps_backup_failed,
                            appInfo.appName
                        ),
                        false,
                        DialogButton(viewModel.getString(R.string.dialog_button_ok))
                    )
                }
            }
            viewModel.dialogEvent.value = dialogData
        }.collect {
            viewModel.loadingBackup.value = false
            viewModel.snackbarEvent.value = SnackBarData(
                viewModel.getFormattedString(R.string.apps_backup_success, appInfo.appName)
            )
            viewModel.backupSuccessEvent.value = Unit
        }
    }
}
