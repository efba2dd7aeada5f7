package app.apps

import app.appinfo.AppInfoListData
import app.info.AppLoader
import app.logging.Logs
import com.veltatra.apkanalyzer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun AppsViewModel.onRefreshList() {

    refreshing.value = true

    emptyVisible.value = false

    errorVisible.value = false

    showSearch.value = false

    flow {

        userApps.clear()

        // apps always mirrors userApps before the optional refresh.
        userApps.addAll(sortApps(AppLoader.loadUserApps(packageManager), sortData))

        apps.clear()

        apps.addAll(userApps)

        if (systemAppsShown) {

            systemApps.clear()

            systemApps.addAll(sortApps(AppLoader.loadSystemApps(packageManager), sortData))

            // Runs only when systemAppsShown is set.
            refreshAppList()
        }

        emit(apps)

    }.flowOn(Dispatchers.IO)
        .catch {
            // On failure the error view shows, with search and the empty view off.
            Logs.error(it)

            error.value = it

            refreshing.value = false
            emptyVisible.value = false
            showSearch.value = false
            errorVisible.value = true
        }

        .collect {
            refreshing.value = false
            errorVisible.value = false

            // An empty result shows the empty view and hides search; a non-empty one does the
            // reverse.
            emptyVisible.value = it.isEmpty()
            showSearch.value = it.isNotEmpty()

            if (it.isEmpty()) {

                title.value = getString(R.string.apps_no_app_found)

            } else {

                selectedAppsEvent.value = AppInfoListData(it, true)

                searchInteractor.items = it
            }
        }
}
