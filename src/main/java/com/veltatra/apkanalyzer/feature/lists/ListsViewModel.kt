/*
 * Drives the lists screen: on creation it checks storage permission and either asks for it or
 * loads the saved app lists from AppListSource. Loading calls the source and sorts the result on
 * the IO dispatcher inside a flow, then collects in viewModelScope to update the loading, empty,
 * retry and list LiveData. appListInfos is the shared in-memory list that loads, newly selected
 * items and sort changes all rewrite. sortData carries the chosen order into each later load.
 */
package com.veltatra.apkanalyzer.feature.lists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.dialog.DialogData
import app.ui.viewmodel.SingleLiveEvent
import app.permission.PermissionRequest
import app.permission.PermissionProvider
import app.permission.PermissionType
import app.cache.snackbar.SnackBarData
import app.core.lists.ListsCommand
import app.core.lists.create.ListItemCallback
import app.list.sort.AppListSortData
import app.list.sort.AppListSortType
import app.list.source.AppListSource
import app.logging.Logs
import app.resources.ResourceProvider
import app.search.callback.ItemConsumer
import app.ui.viewmodel.ResourceViewModel
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppListInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ListsViewModel(
    resourceProvider: ResourceProvider,
    @JvmField val permissionProvider: PermissionProvider,
    private val appListInfoDataSource: AppListSource
) : ResourceViewModel(resourceProvider), ListItemCallback, ItemConsumer<AppListSortData> {

    // Dialog event
    val dialogEvents = SingleLiveEvent<DialogData>()
    // SnackBarMessageEvents
    val snackbarEvents = SingleLiveEvent<SnackBarData>()

    /**
     * True while storage permission is missing; the selection and load paths both set it back to
     * false.
     */
    val showPermissionRequest = MutableLiveData<Boolean>()

    //Navigation events
    val navigationEvents = SingleLiveEvent<PermissionRequest>()


    // View states
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val showRetry = MutableLiveData<Boolean>()
    val emptyMessage = MutableLiveData<String>()
    val empty = MutableLiveData<Boolean>()
    val appListLiveData = MutableLiveData<List<AppListInfo>>()
    val itemAdded = MutableLiveData<Unit>()
    val hasItems = SingleLiveEvent<Boolean>()
    val uiEvents = SingleLiveEvent<ListsCommand>()
    val createActionVisible = MutableLiveData<Boolean>()


    /**
     * Starts as DATE with true; accept replaces it and loadAppListInfo reads it when sorting, so a
     * changed order also applies to later reloads.
     */
    var sortData = AppListSortData(AppListSortType.DATE, true)
    internal var appListInfos = ArrayList<AppListInfo>()


    init {
        loadIfPermitted()
    }

    /**
     * Puts the new list first, publishes the backing list and moves the screen out of the empty,
     * retry and permission states.
     */
    override fun onItemSelected(appListInfo: AppListInfo) {
        appListInfos.apply {
            add(0, appListInfo)
            appListLiveData.value = this
        }
        itemAdded.value = Unit
        empty.value = false
        showRetry.value = false
        showPermissionRequest.value = false
    }

    /**
     * Stores the order, replaces the contents of appListInfos with the sorted result and posts a
     * copy made by toList.
     */
    override fun accept(newSortData: AppListSortData) {
        this.sortData = newSortData
        appListInfos.applySort(sortData).also {
            appListInfos.clear()
            appListInfos.addAll(it)
            appListLiveData.value = appListInfos.toList()
        }
    }

    fun loadIfPermitted() {
        if (permissionProvider.isGranted(PermissionType.STORAGE)) loadAppListInfo() else {
            showPermissionRequest.value = true
            createActionVisible.value = false
            loading.value = false
        }
    }

    fun loadAppListInfo() {
        // Set before the coroutine starts, so the create action stays visible while the load runs
        // and after it fails.
        createActionVisible.value = true
        viewModelScope.launch {
            showPermissionRequest.value = false
            loading.value = true
            empty.value = false
            showRetry.value = false
            hasItems.value = false
            // The source call and the sort run on IO through flowOn, while catch and collect run
            // in the launching coroutine, where the LiveData values are set directly.
            flow {
                val data = appListInfoDataSource.loadAppLists()
                val sorted = data.applySort(sortData)
                emit(sorted)
            }.flowOn(Dispatchers.IO).catch {
                Logs.error(it)
                error.value = it
                loading.value = false
                empty.value = false
                hasItems.value = false
                showRetry.value = true
            }.collect {
                loading.value = false
                showRetry.value = false
                empty.value = it.isEmpty()
                hasItems.value = it.isNotEmpty()
                appListInfos.clear()
                // On an empty result only the message is set, so appListLiveData keeps its last
                // value while appListInfos is cleared.
                if (it.isEmpty()) emptyMessage.value = getString(R.string.lists_no_list_found) else {
                    appListInfos.addAll(it)
                    appListLiveData.value = it
                }
            }
        }
    }
}
