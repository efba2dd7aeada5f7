/*
 * Reloads one app's details and turns them into the detail screen's list for an
 * AppDetailViewModel. A cold flow on the IO dispatcher waits, fetches the app info through
 * deviceAppInfo, stores it in the view model's appInfo and emits it. A failure goes to catch,
 * which logs it and posts hidden-list and error state. A success goes to collect, which builds the
 * header, action, component and info-card items from appInfo and posts them with the matching
 * flags. refresh launches this in viewModelScope and returns the Job, so the work is cancelled
 * with that scope or through the Job.
 */
package app.detail

import android.content.pm.PackageManager
import app.error.AppNotFoundException
import app.icons.IconType
import app.info.actions.item.AppActionItem
import app.info.actions.list.AppActionList
import app.list.appicon.AppIconItem
import app.component.item.ComponentItem
import app.component.list.ComponentList
import app.list.header.SimpleHeaderItem
import app.list.infocard.SimpleInfoCardItem
import app.cache.AppUtils
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.ComponentType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

// Reloads the app info after a short delay and publishes the detail items, or the error on failure.
internal suspend fun AppDetailViewModel.OnRefreshCoroutine() {
    // Loading is posted before the flow is built, so it covers the 500 ms wait as well as the
    // load. Both the catch branch and the collect branch post it false again. postValue is used
    // because the upstream part runs off the main thread.
    isLoading.postValue(true)
    // The flow is cold, so nothing in this block runs until collect below subscribes. flowOn moves
    // only the upstream block to Dispatchers.IO. The item building in collect stays in the context
    // of the coroutine that called this function, which is viewModelScope's dispatcher when
    // started through refresh.
    flow {
        // delay suspends without blocking the IO thread and is cancellable, so a cancelled refresh
        // ends here before any loading happens.
        delay(500)
        // The result is written to the view model's appInfo before it is emitted because collect
        // reads that field and ignores the emitted value. If getAppInfo throws, the assignment
        // never happens and appInfo keeps whatever value it held before.
        appInfo = deviceAppInfo.getAppInfo()
        // The flow emits exactly one value and then completes, so collect runs at most once per
        // refresh.
        emit(appInfo)
    }.flowOn(Dispatchers.IO)
        .catch {
            // Every failure from the loading flow is logged first, before any state is
            // posted.
            Timber.e(it)
            // On failure loading stops and isListVisible is posted false, the opposite of the value
            // posted on success; the observer receives these flags as the code sets them.
            isLoading.postValue(false)
            isListVisible.postValue(false)
            // The is checks also match subclasses of either exception type, so any subtype gets
            // the same not-found message.
            if (it is AppNotFoundException || it is PackageManager.NameNotFoundException) {
                // The not-found message names the app from the navigation arguments, since a failed
                // first load leaves appInfo unset; both the library's own exception and the platform's
                // NameNotFoundException lead to this message.
                error.postValue(Throwable(getFormattedString(R.string.app_not_found, args.appInfo.appName)))
            } else {
                // Any other failure is posted unchanged, so the observer receives the original
                // throwable with its own type and message rather than a formatted string.
                error.postValue(it)
            }
            // A failed refresh leaves isErrorVisible true, while a successful one resets it to false
            // below.
            isErrorVisible.postValue(true)
        }
        .collect { _ ->
            val items = listOf(
                AppIconItem(appInfo.packageName),
                SimpleHeaderItem(getString(R.string.app_detail_actions)),
                AppActionList(
                    resourceProvider.getContext().let { context ->
                        listOf(
                            AppActionItem(
                                context.getString(R.string.apps_menu_backup),
                                IconType.IC_ACTION_BACKUP
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_launch),
                                IconType.IC_ACTION_LAUNCH
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_play_store),
                                IconType.IC_ACTION_PLAY_STORE
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_share),
                                IconType.IC_ACTION_SHARE
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_uninstall),
                                IconType.IC_ACTION_UNINSTALL
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_built_in_info),
                                IconType.IC_ACTION_BUILT_IN_SETTINGS
                            ),
                            AppActionItem(
                                context.getString(R.string.apps_menu_notifications),
                                IconType.IC_ACTION_NOTIFICATIONS
                            )
                        )
                    }
                ),
                SimpleHeaderItem(getString(R.string.app_detail_components)),
                ComponentList(
                    resourceProvider.getContext().let { context ->
                        listOf(
                            ComponentItem(
                                ComponentType.ACTIVITY,
                                context.getString(R.string.app_detail_activity_count),
                                appInfo.activityCount.toString(),
                                IconType.IC_ACTIVITY
                            ),
                            ComponentItem(
                                ComponentType.BROADCAST_RECEIVER,
                                context.getString(R.string.app_detail_broadcast_receiver_count),
                                appInfo.receiverCount.toString(),
                                IconType.IC_BROADCAST_RECEIVER
                            ),
                            ComponentItem(
                                ComponentType.SERVICE,
                                context.getString(R.string.app_detail_service_count),
                                appInfo.serviceCount.toString(),
                                IconType.IC_SERVICE
                            ),
                            ComponentItem(
                                ComponentType.CONTENT_PROVIDER,
                                context.getString(R.string.app_detail_content_provider_count),
                                appInfo.providerCount.toString(),
                                IconType.IC_CONTENT_PROVIDER
                            )
                        )
                    }
                ),

                SimpleHeaderItem(getString(R.string.app_detail_apk_info)),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_app_name),
                    appInfo.appName,
                    IconType.IC_APP,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_package_name),
                    appInfo.packageName,
                    IconType.IC_PACKAGE,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_version_code),
                    appInfo.versionCode.toString(),
                    IconType.IC_VERSION,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_version_name),
                    appInfo.versionName,
                    IconType.IC_VERSION,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_min_sdk),
                    appInfo.minSdkVersion.toString(),
                    IconType.IC_SDK,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_target_sdk),
                    appInfo.targetSdkVersion.toString(),
                    IconType.IC_SDK,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_apk_size),
                    AppUtils.formattedSize(appInfo),
                    IconType.IC_APK_SIZE,
                    true
                ),

                SimpleHeaderItem(getString(R.string.app_detail_installation_info)),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_install_date),
                    AppUtils.formatDate(appInfo.firstInstallDate),
                    IconType.IC_INSTALL_DATE,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_update_date),
                    AppUtils.formatDate(appInfo.lastUpdateDate),
                    IconType.IC_UPDATE_DATE,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_uid),
                    appInfo.uid.toString(),
                    IconType.IC_ID,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_gid),
                    appInfo.gid.toString(),
                    IconType.IC_GID,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_process_name),
                    appInfo.processName.toString(),
                    IconType.IC_PROCESS,
                    true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_installer_app),
                    appInfo.installerApp ?: "",
                    IconType.IC_INSTALLER, true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_is_debuggable),
                    if (appInfo.isDebuggable) "Yes" else "No",
                    IconType.IC_DEBUG, false
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_is_system_app),
                    if (appInfo.isSystemApp) "Yes" else "No",
                    IconType.IC_SYSTEM, false
                ),


                SimpleHeaderItem(getString(R.string.app_detail_directory_info)),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_data_dir),
                    appInfo.dataDirectory.toString(),
                    IconType.IC_FOLDER, true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_public_source_dir),
                    appInfo.publicSourceDirectory.toString(),
                    IconType.IC_FOLDER, true
                ),
                SimpleInfoCardItem(
                    getString(R.string.app_detail_source_dir),
                    appInfo.sourceDirectory.toString(),
                    IconType.IC_FOLDER, true
                )
            )
            // These four posts mirror the catch branch. Loading stops, the error is hidden, which
            // clears isErrorVisible left true by an earlier failed refresh, and the list is shown.
            isLoading.postValue(false)
            isErrorVisible.postValue(false)
            isListVisible.postValue(true)
            // this.items names the view model's field, because the local val items declared above
            // shadows it. The posted list holds 26 top-level entries in a fixed order: the icon,
            // the actions header and an action list of 7 entries, the components header and a
            // component list of 4 counts, then the APK header with 7 cards, the installation
            // header with 8 cards, and the directory header with 3 cards. A null installerApp is
            // shown as an empty string, and the debuggable and system-app flags are rendered as
            // "Yes" or "No".
            this.items.postValue(items)
        }
}

// Starts a reload in the view model's scope; pull-to-refresh calls it.
fun AppDetailViewModel.refresh(): Job = viewModelScope.launch { OnRefreshCoroutine() }
