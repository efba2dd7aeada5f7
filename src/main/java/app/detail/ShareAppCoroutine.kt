package app.detail

import android.content.pm.PackageManager
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.error.AppNotFoundException
import app.usecase.ShareApkUseCase
import com.veltatra.apkanalyzer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AppDetailViewModel.shareApp() {
    // The busy flag is set before the flow starts, and each terminal path below clears it: catch
    // on error, collect on success or null.
    this.isBusy.i(true)
    // The share work runs on the IO dispatcher through flowOn, while catch and collect run in the
    // caller's context, so the UI events are posted from there.
    flow {
        val shareFileData = shareApk.share(
            ShareApkUseCase.Params(packageManager, fileHelper, this@shareApp.appInfo)
        )
        emit(shareFileData)
    }
        .flowOn(Dispatchers.IO)
        .catch { error ->
            t.a.a.d.a(error)
            this@shareApp.isBusy.i(false)
            // A missing package gets an "app not found" message. Every other error gets the
            // general share-failed message. Both dialogs cannot be dismissed and have only an OK
            // button.
            val dialogData = when (error) {
                is AppNotFoundException, is PackageManager.NameNotFoundException -> {
                    DialogData(
                        title = getString(R.string.dialog_title_error),
                        message = getFormattedString(R.string.app_not_found, this@shareApp.appInfo.appName),
                        cancelable = false,
                        positiveButton = DialogButton(getString(R.string.dialog_button_ok)),
                    )
                }
                else -> {
                    DialogData(
                        title = getString(R.string.dialog_title_error),
                        message = getFormattedString(R.string.apps_share_failed, this@shareApp.appInfo.appName),
                        cancelable = false,
                        positiveButton = DialogButton(getString(R.string.dialog_button_ok)),
                    )
                }
            }

            this@shareApp.dialogEvents.i(dialogData)
        }
        .collect { shareFileData ->
            this@shareApp.isBusy.i(false)

            when {
                // A null result from the use case is not an error, so it shows a snackbar instead
                // of a dialog.
                shareFileData != null -> {
                    this@shareApp.actionEvents.i(AppDetailAction.ShareApk(shareFileData))
                }
                else -> {
                    this@shareApp.snackbarEvents.i(
                        SnackBarData(
                            message = getFormattedString(R.string.apps_share_failed, this@shareApp.appInfo.appName),
                            duration = 0
                        )
                    )
                }
            }
        }
}
