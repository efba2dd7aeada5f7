/*
 * Loads system apps on the IO dispatcher, sorts them with the view model's sort data and merges
 * them into the app list. It then publishes the combined list, or hides system apps again if
 * loading fails.
 */
package app.apps

import app.appinfo.AppInfoListData
import app.info.AppLoader
import app.logging.Logs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AppsViewModel.showSystemApps() {
    loadingBackup.value = true
    flow {
        val list = sortApps(AppLoader.loadSystemApps(packageManager), sortData)
        systemApps.clear()
        systemApps.addAll(list)
        refreshAppList()
        emit(apps)
    }.flowOn(Dispatchers.IO).catch { e ->
        Logs.error(e)
        loadingBackup.value = false
        setSystemAppsVisible(false)
    }.collect { list ->
        selectedAppsEvent.value = AppInfoListData(list, true)
        loadingBackup.value = false
    }
}
