/*
 * Loads a list of apps from the URI or file named by ListContent and exposes the result as
 * LiveData for the screen: loading, empty, error and the sorted apps. Loading starts in init,
 * where loadFromUri or loadFromFile parses JSON through moshi and fileHelper. They then call back
 * onContentLoaded or onLoadError. Sorted apps are also handed to searchInteractor. run resets that
 * search and signals finished.
 */
package app.feature.listdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.ActionCallback
import app.ui.viewmodel.ResourceViewModel
import app.ui.viewmodel.SingleLiveEvent
import app.search.AppSearchFilter
import app.logging.Logs
import app.cache.AppUtils
import apk.files.AppFileApi
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.ListContent
import com.veltatra.apkanalyzer.model.FileAppInfo
import com.veltatra.apkanalyzer.model.FileContentInfo
import app.resources.ResourceProvider
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.launch

class ListDetailViewModel @Inject constructor(
    resourceProvider: ResourceProvider,
    listContent: ListContent,
    @JvmField val searchInteractor: AppSearchFilter,
    val moshi: Moshi,
    val fileHelper: AppFileApi,
) : ResourceViewModel(resourceProvider), ActionCallback {

    val loading = MutableLiveData<Boolean>()
    val emptyMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val apps = MutableLiveData<List<FileAppInfo>>()
    val itemEvents = SingleLiveEvent<ListDetailItem>()
    val finished = MutableLiveData<Unit>()

    /**
     * Created on first access. SearchAppFunction(this) is passed to AppUtils.debounce with a 100
     * ms delay in viewModelScope.
     */
    val debounceJob by lazy {
        AppUtils.debounce(
            delayTimeMillis = 100L,
            scope = viewModelScope,
            f = SearchAppFunction(this) as (String) -> Unit,
        )
    }

    init {
        // Only one branch runs, chosen by the ListContent subtype, and its load is tied to
        // viewModelScope.
        when (listContent) {
            is ListContent.UriListContent -> {
                viewModelScope.launch {
                    loadFromUri(
                        viewModel = this@ListDetailViewModel,
                    ).invoke(listContent.uri)
                }
            }
            is ListContent.FileListContent -> {
                viewModelScope.launch {
                    loadFromFile(
                        viewModel = this@ListDetailViewModel,
                    ).invoke(listContent.file)
                }
            }
        }
    }

    fun onLoadError(e: Throwable) {
        Logs.error(e)
        loading.value = false
        errorMessage.value = e.message
    }

    fun onContentLoaded(contentInfo: FileContentInfo?) {
        loading.value = false
        val fileApps = contentInfo?.apps
        // A null contentInfo or null app list gives the generic error, and an empty list gives the
        // empty message. Otherwise apps are ordered by appName and then packageName. For example,
        // (Maps, b), (Camera, z), (Maps, a) become (Camera, z), (Maps, a), (Maps, b).
        when {
            fileApps == null -> errorMessage.value = getString(R.string.list_detail_generic_error)
            fileApps.isEmpty() -> emptyMessage.value = getString(R.string.list_detail_empty_list)
            else -> {
                val sortedApps = fileApps.sortedWith(
                    compareBy<FileAppInfo>({ it.appName }, { it.packageName })
                )
                apps.value = sortedApps
                searchInteractor.setItems(sortedApps)
            }
        }
    }

    override fun run() {
        searchInteractor.reset()
        finished.value = Unit
    }

    interface ListDetailCallback
}
