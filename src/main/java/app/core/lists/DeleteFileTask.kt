/*
 * Deletes a saved app list file away from the main thread, then updates the lists view model from
 * the outcome. deleteFile builds a flow that runs the deletion on the IO dispatcher and emits
 * whether it succeeded. It collects that result in the caller's context, where it sets the
 * loading, empty-state and list values or posts an error dialog. DeleteListFileTask wraps the same
 * call as a suspend function that takes a coroutine scope.
 */
package app.core.lists

import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.logging.Logs
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel
import com.veltatra.apkanalyzer.model.AppListInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun deleteFile(viewModel: ListsViewModel, listInfo: AppListInfo) {

    // Loading is switched on before the flow starts, and both the catch and collect paths switch
    // it off again.
    viewModel.loading.value = true
    kotlinx.coroutines.flow.flow {
        var result = false
        if (listInfo.file.delete()) {
            // The entry is removed only after the file is really gone. Because of flowOn, this
            // removal runs on an IO thread.
            viewModel.appListInfos.remove(listInfo)
            result = true
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
        .catch { error ->
            Logs.error(error)
            viewModel.loading.value = false
            viewModel.dialogEvents.value = DialogData(
                viewModel.getString(R.string.dialog_title_error),
                error.message, true,
                DialogButton(
                    viewModel.getString(R.string.dialog_button_ok)
                )
            )
        }
        .collect {
            viewModel.loading.value = false
            if (it) {
                // If the last list was just deleted, show the no-list message instead of
                // publishing an empty list.
                if (viewModel.appListInfos.isEmpty()) {
                    viewModel.emptyMessage.value = viewModel.getString(R.string.lists_no_list_found)
                    viewModel.hasItems.value = false
                } else {
                    viewModel.appListLiveData.value = viewModel.appListInfos
                    viewModel.hasItems.value = true
                    viewModel.empty.value = false
                }
            } else {
                // delete() returned false without throwing, so a generic failure message is shown
                // because there is no exception text to use.
                viewModel.dialogEvents.value = DialogData(
                    viewModel.getString(R.string.dialog_title_error),
                    viewModel.getString(R.string.lists_delete_file_failed), true,
                    DialogButton(
                        viewModel.getString(R.string.dialog_button_ok)
                    )
                )
            }
        }
}

/**
 * The task the confirmed delete dialog launches in the view model's scope (DeleteListItemAction).
 */
class DeleteListFileTask(private val viewModel: ListsViewModel, private val listInfo: AppListInfo) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteFile(viewModel, listInfo)
}
