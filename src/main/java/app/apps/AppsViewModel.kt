/*
 * Holds the installed-app lists and the apps screen's state, publishing changes through LiveData
 * fields the UI observes. userApps and systemApps are the source halves: refreshAppList merges
 * them into apps using the current sortData, and accept re-sorts apps when a new sort arrives,
 * then pushes the result to selectedAppsEvent and the search filter. Backups run through
 * BackupAppJob, which writes this class's loading, dialog, snackbar and success fields. Every
 * .value write must happen on the main thread, as LiveData requires.
 */
package app.apps

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.AppUtils
import app.action.AnalyticsAction
import app.action.BackupAction
import app.action.LaunchAction
import app.action.PlayStoreAction
import app.action.ShareAction
import app.analytics.CompositeAnalyticsLogger
import apk.files.AppFileApi
import app.appinfo.AppInfoListData
import app.apps.ui.search.AppSearchFilter
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.callback.ActionCallback
import app.permission.PermissionRequest
import app.permission.PermissionProvider
import app.resources.ResourceProvider
import app.search.callback.ItemConsumer
import app.sort.AppSortData
import app.sort.AppSortType
import app.ui.viewmodel.ResourceViewModel
import app.ui.viewmodel.SingleLiveEvent
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import kotlinx.coroutines.launch

class AppsViewModel(
    resourceProvider: ResourceProvider,
    val packageManager: PackageManager,
    val fileHelper: AppFileApi,
    val searchInteractor: AppSearchFilter,
    val permissionProvider: PermissionProvider,
    val appAnalyticsLogger: CompositeAnalyticsLogger,
    val backupApkList: AnalyticsAction,
    val backupApk: BackupAction,
    val launchApp: LaunchAction,
    val launchPlayStore: PlayStoreAction,
    val shareApk: ShareAction,
) : ResourceViewModel(resourceProvider), ActionCallback, ItemConsumer<AppSortData> {
    val refreshing = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val errorVisible = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val emptyVisible = MutableLiveData<Boolean>()
    val selectedAppsEvent = SingleLiveEvent<AppInfoListData>()
    val showSearch = MutableLiveData<Boolean>()

    val reload = MutableLiveData<Unit>()
    val actionEvent = SingleLiveEvent<AppsAction>()
    val loadingBackup = MutableLiveData<Boolean>()
    val dialogEvent = SingleLiveEvent<DialogData>()
    val snackbarEvent = SingleLiveEvent<SnackBarData>()
    val navigationEvent = SingleLiveEvent<PermissionRequest>()
    val menuTitle = MutableLiveData<String>()

    val backupSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * apps is what the screen shows; it is a val, so every update clears and refills this one list
     * instead of replacing it.
     */
    val apps = mutableListOf<AppInfo>()
    /**
     * Starts ascending by app name; refreshAppList reuses whatever accept last stored here.
     */
    var sortData = AppSortData(AppSortType.APP_NAME, false)
    val systemApps = mutableListOf<AppInfo>()
    val userApps = mutableListOf<AppInfo>()
    var systemAppsShown = false
    var selectedApp: AppInfo? = null
    var selectedApps: List<AppInfo>? = null

    /**
     * Search is reset before reload is set, so active observers of reload, which LiveData notifies
     * during the assignment, already see the reset search state.
     */
    override fun run() {
        searchInteractor.reset()
        reload.value = Unit
    }

    override fun accept(newSortData: AppSortData) {
        // Stored first so a later refreshAppList keeps this order.
        sortData = newSortData
        val sortedApps = sortApps(this.apps, newSortData)
        this.apps.clear()
        this.apps.addAll(sortedApps)
        selectedAppsEvent.value = AppInfoListData(this.apps, true)
        // toList hands the filter a separate list, so later clear and addAll calls on apps do not
        // change the filter's items.
        searchInteractor.items = this.apps.toList()
    }

    fun refreshAppList() {
        val list = mutableListOf<AppInfo>()
        // User apps are added before system apps, but the sort below sets the final order anyway;
        // the flag systemAppsShown is not applied here.
        list.addAll(userApps)
        list.addAll(systemApps)
        apps.clear()
        apps.addAll(sortApps(list, sortData))
    }

    fun setSystemAppsVisible(value: Boolean) {
        systemAppsShown = value
        // The menu title follows the flag just stored, so it must be set after systemAppsShown
        // changes.
        menuTitle.value =
            if (systemAppsShown) getString(R.string.apps_menu_hide_system_apps) else getString(R.string.apps_menu_show_system_apps)
    }

    fun deselectAll() {
        // After refreshAppList, apps holds the same AppInfo objects as userApps and systemApps, so
        // clearing the flag here clears it there too.
        for (app in apps) {
            app.selected = false
        }
        selectedAppsEvent.value = AppInfoListData(this.apps.toList(), false)
    }

    fun sortApps(appInfoList: List<AppInfo>, appSortData: AppSortData): List<AppInfo> {
        // Each type sorts ascending with a second key so equal values keep a fixed order: the
        // package name, or the app name when sorting by package. Descending reverses the whole
        // ascending list, ties included: sizes A=5 pkg b, B=5 pkg a, C=3 give C, B, A ascending
        // and A, B, C descending.
        val result = when (appSortData.sortType) {
            AppSortType.APP_NAME -> appInfoList.sortedWith(compareBy<AppInfo>({ it.appName }, { it.packageName }))
            AppSortType.PACKAGE_NAME -> appInfoList.sortedWith(compareBy<AppInfo>({ it.packageName }, { it.appName }))
            AppSortType.APK_SIZE -> appInfoList.sortedWith(compareBy<AppInfo>({ it.apkSize }, { it.packageName }))
            AppSortType.UPDATE_DATE -> appInfoList.sortedWith(compareBy<AppInfo>({ it.lastUpdateDate }, { it.packageName }))
            AppSortType.INSTALL_DATE -> appInfoList.sortedWith(
                compareBy<AppInfo>(
                    { it.firstInstallDate },
                    { it.packageName }
                )
            )
            AppSortType.TARGET_SDK -> appInfoList.sortedWith(compareBy<AppInfo>({ it.targetSdkVersion }, { it.packageName }))
            AppSortType.MIN_SDK -> appInfoList.sortedWith(compareBy<AppInfo>({ it.minSdkVersion }, { it.packageName }))
            AppSortType.UID -> appInfoList.sortedWith(compareBy<AppInfo>({ it.uid }, { it.packageName }))
        }
        return if (appSortData.descending) {
            result.reversed()
        } else {
            result
        }
    }

    /**
     * Drops an app that is no longer installed from every list a later merge reads (apps and both
     * halves userApps/systemApps), so it does not come back with the next merge.
     */
    fun removeApp(appInfo: AppInfo) {
        val samePackage = SamePackagePredicate(appInfo)
        for (list in listOf(apps, userApps, systemApps)) {
            // An element is removed only when the predicate returns exactly true.
            list.removeAll { samePackage(it) == true }
        }
    }

    /**
     * Returns once BackupAppJob has finished; the outcome is reported through loadingBackup,
     * dialogEvent, snackbarEvent and backupSuccessEvent, not as a return value.
     */
    suspend fun backupApp(appInfo: AppInfo) = BackupAppJob(this, appInfo).run()

    suspend fun backupApps(appInfoList: List<AppInfo>) = backupAppList(appInfoList)

    /**
     * search goes through the debounced wrapper, while searchApp updates the filter query at once.
     */
    fun search(query: String) = searchDebounce(query)

    fun searchApp(query: String) {
        searchInteractor.updateQuery(query)
    }

    interface AppsViewModelCallback {

    }

    /**
     * lazy builds the debounced function on the first search call and reuses that instance
     * afterwards, passing a 100 ms delay and viewModelScope to AppUtils.debounce.
     */
    private val searchDebounce by lazy {
        AppUtils.debounce(
            delayTimeMillis = 100,
            viewModelScope,
            SearchAppReference(
                this
            ) as (String) -> Unit
        )
    }

    init {
        // The init block comes after all property declarations, so the lists and LiveData fields
        // exist before onRefreshList starts; the coroutine is cancelled with viewModelScope when
        // the view model is cleared.
        viewModelScope.launch { onRefreshList() }
    }
}
