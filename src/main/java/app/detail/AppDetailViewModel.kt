package app.detail

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.LaunchApp
import app.action.LaunchPlayStore
import app.action.BackupAction
import app.action.OpenBuiltInAppNotificationSettingsAction
import app.action.OpenBuiltInAppSettings
import app.action.ShareApkAction
import app.analytics.CompositeAnalyticsLogger
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.permission.PermissionRequest
import app.permission.PermissionType
import app.permission.PermissionProvider
import app.cache.snackbar.SnackBarData
import app.component.item.ComponentItem
import app.ui.viewmodel.SingleLiveEvent as EventLiveData
import app.info.actions.item.AppActionItem
import app.list.appicon.AppIconItem
import app.list.infocard.SimpleInfoCardItem
import app.pkg.api.AppInfoProvider
import app.pkg.impl.AppInfoReaderFactory
import app.ui.viewmodel.ResourceViewModel
import core.resources.ResourceProvider
import app.files.AppFileHelper
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.ComponentType
import kotlinx.coroutines.launch

/**
 * Also acts as the click handler for list items through the function type, and as the copy
 * listener for info cards.
 */
class AppDetailViewModel(
  resourceProvider: ResourceProvider,
  deviceAppInfoWrapper: AppInfoReaderFactory,
  private val packageManager: PackageManager,
  private val fileHelper: AppFileHelper,
  private val permissionProvider: PermissionProvider,
  private val appAnalyticsLogger: CompositeAnalyticsLogger,
  private val backupApk: BackupAction,
  private val launchApp: LaunchApp,
  private val launchPlayStore: LaunchPlayStore,
  private val openBuiltInAppSettings: OpenBuiltInAppSettings,
  private val openBuiltInAppNotificationSettings: OpenBuiltInAppNotificationSettingsAction,
  private val shareApk: ShareApkAction,
  private val args: AppDetailFragmentArgs
) : ResourceViewModel(resourceProvider), (Any) -> Any?,
  SimpleCardItemView.ItemEventListener {
  /**
   * Must be assigned before any item handler runs, since every handler reads it and lateinit
   * throws if it is unset.
   */
  private lateinit var appInfo: AppInfo
  /**
   * The reader is keyed by the package name from the navigation arguments, so it is fixed for this
   * ViewModel's lifetime.
   */
  private val deviceAppInfo: AppInfoProvider = deviceAppInfoWrapper.createReader(args.appInfo.packageName)

  private val isLoading = MutableLiveData<Boolean>()
  private val error = MutableLiveData<Throwable?>()
  private val isRefreshing = MutableLiveData<Boolean>()
  /**
   * Event streams carry one-shot values, so a posted list or request is not replayed as persistent
   * state.
   */
  private val items = EventLiveData<List<Any>>()
  private val isEmpty = MutableLiveData<Boolean>()
  private val isBusy = MutableLiveData<Boolean>()
  private val copyText = EventLiveData<String>()
  private val actionEvents = EventLiveData<AppDetailAction>()
  private val dialogEvents = EventLiveData<DialogData>()
  private val permissionRequests = EventLiveData<PermissionRequest>()
  private val snackbarEvents = EventLiveData<SnackBarData>()

  init {
    viewModelScope.launch {
    }
  }

  interface AppDetailEvents
  /**
   * Copies the card value and then confirms with a snackbar, both as one-shot events.
   */
  override fun onItemEvent(item: SimpleInfoCardItem) {
    copyText.post(item.value)
    snackbarEvents.post(
        SnackBarData(message = getString(R.string.app_detail_copy_to_clipboard)))
  }

  /**
   * Always returns Unit; unknown items and icons are ignored rather than rejected.
   */
  override operator fun invoke(item: Any): Any {
    when (item) {
      is AppActionItem -> when (item.icon) {
        AppAction.Icons.BACKUP -> handleBackupAction()
        AppAction.Icons.OPEN_BUILT_IN_APP_SETTINGS -> handleOpenBuiltInAppSettings()
        AppAction.Icons.LAUNCH -> handleLaunchAction()
        AppAction.Icons.OPEN_BUILT_IN_NOTIFICATION_SETTINGS ->
          handleOpenBuiltInAppNotificationSettings()

        AppAction.Icons.PLAY_STORE -> handleOpenPlayStoreAction()
        AppAction.Icons.SHARE -> handleShareAction()
        AppAction.Icons.UNINSTALL -> handleUninstallAction()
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

  private fun handleUninstallAction() {
    actionEvents.post(AppDetailAction.Uninstall(appInfo))
  }

  /**
   * Backup runs only with storage permission; otherwise a request is posted and the user must
   * trigger backup again after granting it.
   */
  private fun handleBackupAction() {
    if (permissionProvider.isGranted(PermissionType.STORAGE)) {
      // Captures appInfo before launching, so the coroutine works on the value current at click
      // time.
      val info = appInfo
      viewModelScope.launch {
        backupApk(info)
      }
    } else {
      val request = PermissionRequest(PermissionType.STORAGE)
      permissionRequests.post(request)
    }
  }

  private fun handleOpenBuiltInAppSettings() {
    openBuiltInAppSettings(
        OpenBuiltInAppSettings.Arguments(
            context = ContextProvider.get(),
            appInfo = appInfo))
  }

  private fun handleOpenBuiltInAppNotificationSettings() {
    openBuiltInAppNotificationSettings(OpenBuiltInAppNotificationSettingsAction.Arguments(
        context = ContextProvider.get(),
        appInfo = appInfo
    ))
  }

  private fun handleLaunchAction() {
    val result = launchApp(
        LaunchApp.Arguments(
            context = ContextProvider.get(),
            appInfo = appInfo))
    // A false result means the app could not be launched, shown as a non-cancelable error dialog
    // naming the app.
    if (!result) {
      val title = getString(R.string.dialog_title_error)
      val message = getFormattedString(R.string.app_not_found, appInfo.appName)
      val button = DialogButton(text = getString(R.string.dialog_button_ok))
      dialogEvents.post(DialogData(title, message, false, button))
    }
  }

  private fun handleOpenPlayStoreAction() {
    launchPlayStore(
        LaunchPlayStore.Arguments(
            context = ContextProvider.get(),
            appInfo = appInfo))
  }

  /**
   * Runs in viewModelScope, so sharing is cancelled when the ViewModel is cleared.
   */
  private fun handleShareAction() = viewModelScope.launch {
    shareApk(
        ShareApkAction.Arguments(
            context = ContextProvider.get(),
            appInfo = appInfo,
            onSuccess = { shareFileData ->
            },

            onFailure = {
              throw it
            }
        )
    )
  }
}
