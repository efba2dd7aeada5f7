/*
 * Shares one app's APK by running shareApk on the IO dispatcher and turning its result into
 * view-model events. loadingBackup is set first and cleared on both the error path and the result
 * path.
 */
package app.apps

import android.content.pm.PackageManager
import app.action.ShareAction.ShareParams
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.error.AppNotFoundException
import app.logging.Logs
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun AppsViewModel.onShare(appInfo: AppInfo) {

    loadingBackup.value = true

    flow {
        emit(shareApk.share(ShareParams(packageManager, fileHelper, appInfo)))
    }.flowOn(Dispatchers.IO)
    .catch {

        Logs.error(it)

        loadingBackup.value = false

        // Either missing-package exception gets the app-not-found text; any other failure gets the
        // generic share-failed text.
        val errorMsg =
            if (it is AppNotFoundException || it is PackageManager.NameNotFoundException) {
                getFormattedString(R.string.app_not_found, appInfo.appName)
            } else {
                getFormattedString(R.string.apps_share_failed, appInfo.appName)
            }

        dialogEvent.value = DialogData(
            getString(R.string.dialog_title_error),
            errorMsg,
            false,
            DialogButton(getString(R.string.dialog_button_ok))
        )
    }

    .collect { file ->

        loadingBackup.value = false

        // A null file is not an exception, so it shows a snackbar with the share-failed text
        // instead of the error dialog.
        if (file != null) {

            actionEvent.value = AppsAction.ShareApk(file)

        } else {

            snackbarEvent.value = SnackBarData(getFormattedString(R.string.apps_share_failed, appInfo.appName), 0)
        }
    }
}
