/*
 * Runs one APK backup for the app in appInfo and reports the outcome through the view model's
 * observable fields. invoke sets isBusy, runs backupApk.backup on the IO dispatcher inside a
 * single-value flow, then clears isBusy on both the error and result paths. A thrown error becomes
 * an error dialog. A true result becomes a success snackbar, and a false one shows the failure
 * dialog.
 */
package app.detail

import app.action.BackupAction.BackupParams
import app.error.AppNotFoundException
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.logging.Logs
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state of its own; each invoke reads packageManager, fileHelper and backupApk from the
 * view model when the flow runs.
 */
internal class BackupAppCoroutine(
    private val viewModel: AppDetailViewModel,
    private val appInfo: AppInfo
) {

    /**
     * Suspends until the flow completes, so the caller waits for the backup. flowOn moves only the
     * upstream emit to IO, so the isBusy, dialog and snackbar writes run in the caller's context.
     */
    suspend operator fun invoke() {

        viewModel.isBusy.value = true

        // The flow emits exactly one value, the Boolean returned by backup.
        flow {
            emit(
                viewModel.backupApk.backup(
                    BackupParams(
                        viewModel.packageManager, viewModel.fileHelper,
                        appInfo
                    )
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                Logs.error(error)
                // catch sees only upstream exceptions, so a failure thrown inside collect would
                // not become a dialog here.
                viewModel.isBusy.value = false
                // A missing app, whether reported by AppNotFoundException or the package manager's
                // NameNotFoundException, gives the app_not_found message; any other exception
                // gives apps_backup_failed.
                val dialogData = when (error) {
                    is AppNotFoundException, is PackageManager.NameNotFoundException -> DialogData(
                        viewModel.getString(R.string.dialog_title_error),
                        viewModel.getFormattedString(R.string.app_not_found, appInfo.appName),
                        false,
                        DialogButton(viewModel.getString(R.string.dialog_button_ok))
                    )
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
                viewModel.dialogEvents.value = dialogData
            }
            .collect { success ->
                viewModel.isBusy.value = false
                if (success) {
                    viewModel.snackbarEvents.value =
                        SnackBarData(
                            viewModel.getFormattedString(
                                R.string.apps_backup_success,
                                appInfo.appName
                            )
                        )
                } else {
                    // A false result shows the same dialog as an unexpected exception.
                    viewModel.dialogEvents.value =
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
    }
}
