/*
 * Holds the dependencies and event streams for the app icon screen. The saveIcon extension reads
 * args, fileHelper and resourceProvider, and reports through loading, dialogEvent and
 * snackbarEvent.
 */
package app.icon

import apk.files.AppFileApi
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.ui.viewmodel.SingleLiveEvent
import app.permission.PermissionProvider
import app.permission.PermissionRequest
import app.resources.ResourceProvider
import app.ui.viewmodel.ResourceViewModel

class AppIconViewModel(
    resourceProvider: ResourceProvider,
    val permissionProvider: PermissionProvider,
    val fileHelper: AppFileApi,
    val args: AppIconFragmentArgs,
) : ResourceViewModel(resourceProvider) {

    internal val permissionState = SingleLiveEvent<PermissionRequest>()
    @JvmField internal val dialogEvent = SingleLiveEvent<DialogData>()
    internal val snackbarEvent = SingleLiveEvent<SnackBarData>()
    /**
     * Unlike the other fields, loading is a plain MutableLiveData, which keeps its last value for
     * each new observer.
     */
    internal val loading = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField internal val uiState = SingleLiveEvent<IconState>()

    interface Callback
}
