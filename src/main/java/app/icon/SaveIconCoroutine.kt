/*
 * Saves the app's launcher icon as a PNG in fileHelper's images folder. It sets loading, then does
 * the lookup, bitmap conversion and file write on the IO dispatcher, and emits whether the write
 * succeeded. Exceptions from the steps before the write reach catch and show an error dialog
 * carrying the exception message. Write failures are caught inside the flow and end as a failure
 * snackbar.
 */
package app.icon

import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import com.veltatra.apkanalyzer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

internal suspend fun AppIconViewModel.saveIcon() {

    this@saveIcon.loading.value = true

    flow {

        // Throws NameNotFoundException if the package is no longer installed; that goes to the
        // catch block below.
        val applicationInfo = resourceProvider.getContext().packageManager
            .getApplicationInfo(args.appInfo.packageName, PackageManager.GET_META_DATA)

        val iconFile = resourceProvider.getContext().packageManager
            .getApplicationIcon(applicationInfo)

        val bitmap = iconFile.toBitmap()

        val directory = fileHelper.getImagesFolder()

        // For appName "Foo", versionName "1.2" and versionCode 5 this gives "Foo_1.2_5.png".
        // Saving the same version again opens the same file, and FileOutputStream truncates it.
        val fileName = args.appInfo.let {
            "${it.appName}_${it.versionName}_${it.versionCode}.png"
        }

        val file = File(directory, fileName)

        var saveResult = false

        // Only errors from opening, compressing or flushing the stream are caught here, so they
        // become a false result instead of a dialog.
        runCatching {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }

            saveResult = true
        }.onFailure {
            Timber.e(it)
        }

        emit(saveResult)
    }
        .flowOn(Dispatchers.IO)
        .catch { error ->
            Timber.e(error)

            this@saveIcon.loading.value = false

            dialogEvent.value = (
                DialogData(
                    getString(R.string.dialog_title_error),
                    error.message,
                    true,
                    DialogButton(getString(R.string.dialog_button_ok))
                )
            )
        }
        .collect { saveResult ->

            this@saveIcon.loading.value = false

            // The result is false when the write threw; on success saveResult was set only after
            // the stream closed normally.
            when {
                saveResult -> {
                    this@saveIcon.snackbarEvent.value = (
                        SnackBarData(
                            getString(R.string.app_icon_save_success)
                        )
                    )
                }
                else -> {
                    this@saveIcon.snackbarEvent.value = (
                        SnackBarData(
                            getString(R.string.app_icon_save_failed),
                            0
                        )
                    )
                }
            }
        }
}
