/*
 * The actions the app detail screen can ask for, each carrying its target app; share and uninstall
 * may also carry an optional callback for the activity result.
 */
package app.detail

import androidx.activity.result.ActivityResult
import apk.files.ShareFileData
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.ComponentType

sealed class AppDetailAction {
  data class AppIcon(val appInfo: AppInfo) : AppDetailAction()
  data class Components(
    val appInfo: AppInfo,
    val componentType: ComponentType
  ) : AppDetailAction()

  data class ShareApk(
    val shareFileData: ShareFileData,
    val activityResult: ((ActivityResult) -> Unit)? = null
  ) : AppDetailAction()

  /**
   * The view model posts this action without a callback, so activityResult is null there.
   */
  data class Uninstall(
    val item: AppInfo,
    val activityResult: ((ActivityResult) -> Unit)? = null
  ) : AppDetailAction()
}
