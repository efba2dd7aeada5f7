/*
 * Returns a suspend function that sets loading, then reads the URI's text and parses it with Moshi
 * into FileContentInfo. It reports through onContentLoaded or onLoadError.
 */
package app.feature.listdetail

import android.net.Uri
import com.veltatra.apkanalyzer.model.FileContentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun loadFromUri(
    viewModel: ListDetailViewModel,
): suspend (Uri) -> Unit {
    return { uri ->
        viewModel.loading.value = true

        // flowOn moves only this block to IO. catch and collect stay in the caller's
        // viewModelScope, so the LiveData values are set there.
        flow {
            val fileContent = viewModel.fileHelper.readTextFromUri(uri)
            val fileContentInfo = fileContent?.let {
                viewModel.moshi.adapter(FileContentInfo::class.java).fromJson(fileContent)
            }
            emit(fileContentInfo)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> viewModel.onLoadError(e) }
            .collect { contentInfo -> viewModel.onContentLoaded(contentInfo) }
    }
}
