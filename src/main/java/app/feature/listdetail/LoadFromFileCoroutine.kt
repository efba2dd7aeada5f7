/*
 * Returns a suspend function that reads a file's text on the IO dispatcher and parses it with
 * Moshi into FileContentInfo. It hands the result to onContentLoaded, or any read or parse
 * exception to onLoadError.
 */
package app.feature.listdetail

import com.veltatra.apkanalyzer.model.FileContentInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun loadFromFile(
    viewModel: ListDetailViewModel,
): suspend (File) -> Unit {
    return { file ->
        flow {
            val fileContent = viewModel.fileHelper.readTextFile(file)
            // Null text skips parsing and emits null, which onContentLoaded reports as the generic
            // error.
            val fileContentInfo = fileContent?.let {
                viewModel.moshi.adapter(FileContentInfo::class.java)
                    .fromJson(fileContent)
            }
            emit(fileContentInfo)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> viewModel.onLoadError(e) }
            .collect { contentInfo -> viewModel.onContentLoaded(contentInfo) }
    }
}
