/*
 * Turns each AppDetailAction into a UI effect on the fragment it was built with: navigating to the
 * icon or components screens, sharing the APK file, or starting the system uninstall flow. Any
 * other action type falls through to the empty branch and is ignored.
 */
package com.veltatra.apkanalyzer.feature.appdetail

import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.util.shareFile
import app.cache.navigateSafe
import timber.log.Timber
import app.detail.AppDetailAction
import app.detail.AppDetailToAppIconAction
import app.detail.AppDetailToComponentsAction
import app.detail.AppDetailViewModel

internal class AppDetailEventHandler : (AppDetailAction) -> Unit {
    private val fragment: AppDetailFragment
    private val viewModel: AppDetailViewModel

    constructor(viewModel: AppDetailViewModel, fragment: AppDetailFragment) {
        this.fragment = fragment
        this.viewModel = viewModel
    }

    override fun invoke(value: AppDetailAction) {
        when (value) {
            is AppDetailAction.AppIcon -> {
                val navDirections: NavDirections =
                    AppDetailToAppIconAction(value.appInfo)
                fragment.findNavController().navigateSafe(navDirections)
            }

            is AppDetailAction.ShareApk -> {
                // The chooser title comes from the view model's string resources.
                shareFile(fragment, value.shareFileData.uri, viewModel.getString(R.string.share_with))
            }

            is AppDetailAction.Uninstall -> {
                // Launch errors are caught and logged, so a device with no handler for
                // ACTION_DELETE does not crash the screen, and the outcome arrives in the
                // fragment's uninstallLauncher callback. For packageName com.example.app the data
                // Uri is package:com.example.app.
                val launchResult = runCatching {
                    fragment
                        .uninstallLauncher
                        .launch(
                            Intent(Intent.ACTION_DELETE, ("package:" + value.item.packageName).toUri()),
                        )
                }
                launchResult.exceptionOrNull()?.also { Timber.e(it) }
            }

            is AppDetailAction.Components -> {
                val navDirections: NavDirections =
                    AppDetailToComponentsAction(
                        value.appInfo,
                        value.componentType,
                    )
                fragment.findNavController().navigateSafe(navDirections)
            }

            else -> {}
        }
    }
}
