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

    ready.value = true

    showHidden.value = false

    empty.value = false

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
            // On failure the list is shown as empty with search and the hidden toggle off.
            Logs.error(it)

            error.value = it

            ready.value = false
            showHidden.value = false
            showSearch.value = false
            empty.value = true
        }

        .collect {
            ready.value = false
            empty.value = false

            // An empty result shows the hidden toggle and hides search; a non-empty one does the
            // reverse.
            showHidden.value = it.isEmpty()
            showSearch.value = it.isNotEmpty()

            if (it.isEmpty()) {

                title.value = getString(R.string.apps_no_app_found)

            } else {

                selectedAppsEvent.value = AppInfoListData(it, true)

                searchInteractor.items = it
            }
        }
}
