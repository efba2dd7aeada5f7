/*
 * Shares the current app's APK from the detail screen. It sets isBusy, runs shareApk.share on the
 * IO dispatcher inside a flow and sends the outcome to the screen through the view model's event
 * fields. catch and collect run in the caller's context, because flowOn only moves the upstream
 * block. A thrown error shows a dialog, a null result shows a snackbar, and a result that is not
 * null becomes a ShareApk action.
 */
package app.detail

import android.content.pm.PackageManager
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.error.AppNotFoundException
import app.action.ShareAction
import timber.log.Timber
import com.veltatra.apkanalyzer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AppDetailViewModel.shareApp() {
    // Set before the flow starts, so the busy state covers the IO work; both the catch and collect
    // paths clear it again.
    this.isBusy.value = true
    flow {
        val shareFileData = shareApk.share(
            ShareAction.ShareParams(packageManager, fileHelper, this@shareApp.appInfo)
        )
        emit(shareFileData)
    }
        .flowOn(Dispatchers.IO)
        .catch { error ->
            Timber.e(error)
            this@shareApp.isBusy.value = false
            // A missing package, reported either as AppNotFoundException or as the platform's
            // NameNotFoundException, gets an app-not-found message; any other error gets the
            // generic share-failed text.
            val dialogData = when (error) {
                is AppNotFoundException, is PackageManager.NameNotFoundException -> {
                    DialogData(
                        getString(R.string.dialog_title_error),
                        getFormattedString(R.string.app_not_found, this@shareApp.appInfo.appName),
                        false,
                        DialogButton(getString(R.string.dialog_button_ok)),
                    )
                }
                else -> {
                    DialogData(
                        getString(R.string.dialog_title_error),
                        getFormattedString(R.string.apps_share_failed, this@shareApp.appInfo.appName),
                        false,
                        DialogButton(getString(R.string.dialog_button_ok)),
                    )
                }
            }

            this@shareApp.dialogEvents.value = dialogData
        }
        .collect { shareFileData ->
            this@shareApp.isBusy.value = false

            when {
                // share can also signal failure by returning null instead of throwing; that case
                // gets a snackbar rather than a dialog.
                shareFileData != null -> {
                    this@shareApp.actionEvents.value = AppDetailAction.ShareApk(shareFileData)
                }
                else -> {
                    this@shareApp.snackbarEvents.value = (
                        SnackBarData(
                            getFormattedString(R.string.apps_share_failed, this@shareApp.appInfo.appName),
                            0
                        )
                    )
                }
            }
        }
}
