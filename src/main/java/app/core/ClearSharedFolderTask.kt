/*
 * Delegates clearing the shared folder to the application's file API.
 */
package app.core

import com.veltatra.apkanalyzer.ApkAnalyzerApplication

internal suspend fun clearSharedFolderTask(application: ApkAnalyzerApplication) {
    application.appFileApi.clearSharedFolder()
}
