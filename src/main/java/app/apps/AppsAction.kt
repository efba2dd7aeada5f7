/*
 * Requests the apps screen hands on, each carrying the app, share data or sort choice it acts on;
 * being sealed, its subclasses are fixed at compile time.
 */
package app.apps

import apk.files.ShareFileData
import app.sort.AppSortData
import com.veltatra.apkanalyzer.model.AppInfo

sealed class AppsAction {
    data class AppDetail(val item: AppInfo) : AppsAction()
    data class ShareApk(val shareFileData: ShareFileData) : AppsAction()
    data class Uninstall(val item: AppInfo) : AppsAction()
    data class MultiUninstall(val item: AppInfo) : AppsAction()
    data class AppSort(val appSortData: AppSortData) : AppsAction()
}
