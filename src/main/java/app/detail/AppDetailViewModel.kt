/*
 * Backs the app detail screen. It builds an info reader for the package named in the navigation
 * arguments, starts a refresh coroutine on creation, and turns taps on list items into side
 * effects. Taps arrive through invoke for action, icon and component items, and through
 * onItemEvent for info cards. Results leave only through the observable fields: navigation on
 * actionEvents, plus separate streams for dialogs, snackbars, permission requests and clipboard
 * text. appInfo is lateinit, so it must be assigned before any handler that reads it runs;
 * otherwise the read throws.
 */
package app.detail

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.LaunchAction as LaunchApp
import app.action.PlayStoreAction as LaunchPlayStore
import app.action.BackupAction
import app.action.OpenBuiltInAppNotificationSettingsAction
import app.action.OpenBuiltInAppSettings
import app.action.ShareAction as ShareApkAction
import app.analytics.CompositeAnalyticsLogger
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.permission.PermissionRequest
import app.permission.PermissionType
import app.permission.PermissionProvider
import app.cache.snackbar.SnackBarData
import app.component.item.ComponentItem
import app.ui.viewmodel.SingleLiveEvent
import app.info.actions.item.AppActionItem
import app.list.appicon.AppIconItem
import app.list.infocard.SimpleInfoCardItem
import app.pkg.api.AppInfoProvider
import app.pkg.impl.AppInfoReaderFactory
import app.ui.viewmodel.ResourceViewModel
import app.resources.ResourceProvider
import apk.files.AppFileApi
import app.icons.IconType
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.ComponentType
import kotlinx.coroutines.launch

class AppDetailViewModel(
  resourceProvider: ResourceProvider,
  deviceAppInfoWrapper: AppInfoReaderFactory,
  internal val packageManager: PackageManager,
  internal val fileHelper: AppFileApi,
  private val permissionProvider: PermissionProvider,
  internal val appAnalyticsLogger: CompositeAnalyticsLogger,
  internal val backupApk: BackupAction,
  private val launchApp: LaunchApp,
  private val launchPlayStore: LaunchPlayStore,
  private val openBuiltInAppSettings: OpenBuiltInAppSettings,
  private val openBuiltInAppNotificationSettings: OpenBuiltInAppNotificationSettingsAction,
  internal val shareApk: ShareApkAction,
  internal val args: AppDetailFragmentArgs
) : ResourceViewModel(resourceProvider), (Any) -> Unit,
  SimpleCardItemView.ItemEventListener {
  internal lateinit var appInfo: AppInfo
  /**
   * Built once from the package name in the navigation arguments rather than from appInfo, so it
   * exists before appInfo is assigned.
   */
  internal val deviceAppInfo: AppInfoProvider = deviceAppInfoWrapper.createReader(args.appInfo.packageName)

  internal val isLoading = MutableLiveData<Boolean>()
  internal val error = MutableLiveData<Throwable?>()
  internal val isErrorVisible = MutableLiveData<Boolean>()
  internal val items = SingleLiveEvent<List<Any>>()
  internal val isListVisible = MutableLiveData<Boolean>()
  internal val isBusy = MutableLiveData<Boolean>()
  internal val copyText = SingleLiveEvent<String>()
  internal val actionEvents = SingleLiveEvent<AppDetailAction>()
  internal val dialogEvents = SingleLiveEvent<DialogData>()
  internal val permissionRequests = SingleLiveEvent<PermissionRequest>()
  internal val snackbarEvents = SingleLiveEvent<SnackBarData>()

  /**
   * Loading starts as soon as the view model is created. Because it runs in viewModelScope, it is
   * cancelled when the view model is cleared.
   */
  init {
    viewModelScope.launch {
      OnRefreshCoroutine()
    }
  }

  interface AppDetailEvents
  /**
   * Tapping an info card posts its value unchanged for copying, plus a snackbar confirming the
   * copy.
   */
  override fun onItemEvent(item: SimpleInfoCardItem) {
    copyText.post(item.value)
    snackbarEvents.post(
        SnackBarData(getString(R.string.app_detail_copy_to_clipboard)))
  }

  /**
   * Dispatches on the item's runtime type, and routes action items by their icon. An unknown icon,
   * or an item of any other type, is ignored without error.
   */
  override operator fun invoke(item: Any) {
    when (item) {
      is AppActionItem -> when (item.icon) {
        IconType.IC_ACTION_BACKUP -> handleBackupAction()
        IconType.IC_ACTION_BUILT_IN_SETTINGS -> handleOpenBuiltInAppSettings()
        IconType.IC_ACTION_LAUNCH -> handleLaunchAction()
        IconType.IC_ACTION_NOTIFICATIONS ->
          handleOpenBuiltInAppNotificationSettings()

        IconType.IC_ACTION_PLAY_STORE -> handleOpenPlayStoreAction()
        IconType.IC_ACTION_SHARE -> handleShareAction()
        IconType.IC_ACTION_UNINSTALL -> handleUninstallAction()
        else -> Unit
      }

      is AppIconItem -> handleAppIconItem()
      is ComponentItem -> handleComponentItem(item.componentType)
    }
    return Unit
  }

  private fun handleAppIconItem() {
    actionEvents.post(AppDetailAction.AppIcon(appInfo))
  }

  private fun handleComponentItem(componentType: ComponentType) {
    actionEvents.post(
        AppDetailAction.Components(
            appInfo,
            componentType))
  }

  /**
   * No callback is passed, so the posted Uninstall action carries a null activityResult.
   */
  private fun handleUninstallAction() {
    actionEvents.post(AppDetailAction.Uninstall(appInfo))
  }

  /**
   * Backup needs storage permission. When it is granted, the backup runs in a coroutine. Otherwise
   * only a storage permission request is posted, and this tap backs nothing up.
   */
  private fun handleBackupAction() {
    if (permissionProvider.isGranted(PermissionType.STORAGE)) {
      // Copying appInfo into a local first means the coroutine backs up the app that was current
      // at the tap, even if the field is reassigned later.
      val info = appInfo
      viewModelScope.launch {
        BackupAppCoroutine(this@AppDetailViewModel, info)()
      }
    } else {
      val request = PermissionRequest(PermissionType.STORAGE)
      permissionRequests.post(request)
    }
  }

  private fun handleOpenBuiltInAppSettings() {
    openBuiltInAppSettings(
        OpenBuiltInAppSettings.Arguments(
            context = resourceProvider.getContext(),
            appInfo = appInfo))
  }

  private fun handleOpenBuiltInAppNotificationSettings() {
    openBuiltInAppNotificationSettings(OpenBuiltInAppNotificationSettingsAction.Arguments(
        context = resourceProvider.getContext(),
        appInfo = appInfo
    ))
  }

  private fun handleLaunchAction() {
    val result = launchApp.launch(
        LaunchApp.LaunchParams(
            resourceProvider.getContext(),
            appInfo))
    // When launch returns false, an error dialog naming the app with a single OK button is posted.
    // A true result posts nothing.
    if (!result) {
      val title = getString(R.string.dialog_title_error)
      val message = getFormattedString(R.string.app_not_found, appInfo.appName)
      val button = DialogButton(getString(R.string.dialog_button_ok))
      dialogEvents.post(DialogData(title, message, false, button))
    }
  }

  private fun handleOpenPlayStoreAction() {
    launchPlayStore.openPlayStore(
        LaunchPlayStore.PlayStoreParams(
            resourceProvider.getContext(),
            appInfo))
  }

  /**
   * Returns the launched Job. Sharing runs in viewModelScope and is cancelled if the view model is
   * cleared.
   */
  private fun handleShareAction() = viewModelScope.launch {
    shareApp()
  }
}
