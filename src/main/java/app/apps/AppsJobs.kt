@file:JvmName("AppsJobs")

package app.apps

import androidx.lifecycle.viewModelScope
import com.veltatra.apkanalyzer.model.AppInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The view model's jobs (suspend extension functions) started in its scope, for the Java listeners
 * of the apps screen: pull to refresh, the row popup and the quick-action bar.
 */

fun refreshList(viewModel: AppsViewModel): Job = viewModel.viewModelScope.launch { viewModel.onRefreshList() }

/**
 * Each job runs in viewModelScope, so it is cancelled when the view model is cleared; the returned
 * Job lets a caller cancel it sooner.
 */
fun shareApp(viewModel: AppsViewModel, appInfo: AppInfo): Job =
    viewModel.viewModelScope.launch { viewModel.onShare(appInfo) }

fun backupApp(viewModel: AppsViewModel, appInfo: AppInfo): Job =
    viewModel.viewModelScope.launch { viewModel.backupApp(appInfo) }

fun multiBackup(viewModel: AppsViewModel, appInfoList: List<AppInfo>): Job =
    viewModel.viewModelScope.launch { viewModel.backupApps(appInfoList) }
