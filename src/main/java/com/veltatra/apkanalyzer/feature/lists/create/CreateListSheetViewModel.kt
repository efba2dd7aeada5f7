/*
 * Takes a snapshot of the installed user apps, saves it as a JSON file under a name the user
 * enters, and reports the outcome through LiveData. createList checks the name on the calling
 * thread. Loading, serialising and writing then run inside a flow on the IO dispatcher. A failure
 * becomes an error dialog, and success emits the new list. isBusy is set true before the work and
 * cleared on every exit path: the empty-apps return, the catch and the collect.
 */
package com.veltatra.apkanalyzer.feature.lists.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.inputerror.InputError
import app.info.AppLoader
import app.ui.viewmodel.SingleLiveEvent
import app.resources.ResourceProvider
import app.ui.viewmodel.ResourceViewModel
import apk.files.AppFileApi
import com.squareup.moshi.Moshi
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppListInfo
import com.veltatra.apkanalyzer.model.FileAppInfo
import com.veltatra.apkanalyzer.model.FileContentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class CreateListSheetViewModel(
        resourceProvider: ResourceProvider,
        private val moshi: Moshi,
        private val fileHelper: AppFileApi
) : ResourceViewModel(resourceProvider) {

    val dialogEvent = SingleLiveEvent<DialogData>()
    val errorEvent = MutableLiveData<InputError>()
    val createEnabled = MutableLiveData<Boolean>()
    val createdList = SingleLiveEvent<AppListInfo>()
    val isBusy = MutableLiveData<Boolean>()


    fun createList(name: String) {
        var listFileName = name.trim()
        // With a minimum length of 1, a blank name fails here after trimming ("  " becomes "",
        // length 0), sets errorEvent and starts no work.
        if (listFileName.length < FILE_NAME_MIN_LENGTH) {
            errorEvent.value = InputError(true, getString(R.string.create_list_sheet_file_name_min_length_error))
            return
        }

        // The extension is added after the length check, so "a" passes and becomes "a.json".
        listFileName = "$listFileName.json"

        isBusy.value = true

        viewModelScope.launch {
            flow {

                val packageManager = resourceProvider.getContext().packageManager

                val installedApps = AppLoader.loadUserApps(packageManager)
                // The early return emits nothing, so createdList stays unset. The dialog is posted
                // for the same reason as isBusy.
                if (installedApps.isEmpty()) {
                    dialogEvent.postValue(DialogData(getString(R.string.dialog_title_information),
                            getString(R.string.create_list_sheet_no_user_app), false,
                            DialogButton(getString(R.string.dialog_button_ok)), null))
                    // runs on the IO dispatcher, so the value must be posted
                    isBusy.postValue(false)
                    return@flow
                }

                val numberOfApplications = installedApps.size
                val currTime = System.currentTimeMillis()

                val fileAppInfos = installedApps.map { info ->
                    FileAppInfo(
                            info.appName,
                            info.packageName,
                            info.versionCode,
                            info.versionName
                    )
                }

                // The record stores the app count, the creation time in milliseconds, a fixed
                // format tag and one entry per installed app.
                val fileContent = FileContentInfo(
                        numberOfApplications,
                        currTime,
                        "v2",
                        fileAppInfos
                )

                val json = moshi.adapter(FileContentInfo::class.java).toJson(fileContent)

                val target = fileHelper.listsFolder
                val file = File(target, listFileName)

                // writeText replaces any existing file with the same name, and an I/O failure goes
                // to the catch below.
                file.writeText(json)

                emit(AppListInfo(listFileName, fileContent.appCount, fileContent.date, file))
            }
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        Timber.e(e)
                        // catch sits after flowOn, so it runs in viewModelScope's main-thread
                        // context and may set values directly. It sees exceptions from the
                        // loading, serialising and writing steps.
                        dialogEvent.value = DialogData(
                                getString(R.string.dialog_title_error),
                                e.message,
                                false,
                                DialogButton(getString(R.string.dialog_button_ok)),
                                null
                        )
                        isBusy.value = false
                    }
                    .collect {
                        // This runs only for the single emission, which happens after the file has
                        // been written.
                        createdList.value = it
                        isBusy.value = false
                    }
        }
    }

    companion object {
        private const val FILE_NAME_MIN_LENGTH = 1
    }
}
