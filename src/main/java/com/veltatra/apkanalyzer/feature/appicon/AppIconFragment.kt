/*
 * Displays the icon of the package named in the navigation arguments, loaded with Glide into a
 * photo view that is the target of a shared-element move transition. Saving runs through the view
 * model: the save action checks storage access and, when it is missing, posts a PermissionRequest
 * that the observer turns into a system permission request. The result of that request either
 * starts the save or posts an explanation dialog. Loading, dialog and snackbar events from the
 * view model drive a progress dialog, dialogs and snackbars.
 */
package com.veltatra.apkanalyzer.feature.appicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import app.cache.AppUtils
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.observe
import app.cache.showDialog
import app.cache.showSnackBar
import app.cache.toolbar.ToolbarHost
import app.databinding.PhotoBinding
import app.icon.AppIconFragmentArgs
import app.icon.AppIconRunnable
import app.icon.AppIconViewModel
import app.icon.FragmentGetter
import app.icon.HiltBaseFragment
import app.icon.IconLoadListener
import app.icon.ViewModelFactoryLambda
import app.icon.ViewModelStoreOwnerProvider
import app.icon.saveIcon
import app.permission.PermissionRequest
import app.permission.PermissionType
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.AppProgressDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows an app's icon large (the shared element from the detail screen's icon row) and saves it
 * as a PNG into the images folder from the toolbar's save action.
 */
class AppIconFragment : HiltBaseFragment<PhotoBinding, AppIconViewModel>(), ToolbarHost {

    @Inject
    lateinit var viewModelFactory: AppIconViewModel.Callback

    val args: AppIconFragmentArgs by navArgs()

    private val progressDialog by lazy {
        // Built on first show and added as a lifecycle observer at that moment, so it receives the
        // fragment's lifecycle events from then on.
        AppProgressDialog(requireContext()).also { lifecycle.addObserver(it) }
    }

    /** Registered at construction; a grant saves the icon, a denial explains why it is needed. */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Covers a grant after the view model's permission request; onSaveClick calls
                // startSave directly when access is already granted.
                startSave()
            } else {
                // The denial dialog goes through dialogEvent, so the same observer that shows the
                // view model's other dialogs shows it.
                viewModel.dialogEvent.value = DialogData(
                    viewModel.getString(R.string.dialog_title_storage_permission),
                    viewModel.getString(R.string.dialog_message_storage_permission),
                    false,
                    DialogButton(viewModel.getString(R.string.dialog_button_ok)),
                )
            }
        }

    /**
     * The .value call fetches or creates the view model at once from the given store and factory
     * instead of lazily.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): AppIconViewModel = createViewModelLazy(
        AppIconViewModel::class,
        ViewModelStoreOwnerProvider(FragmentGetter(this)) as () -> ViewModelStore,
        ViewModelFactoryLambda(this) as () -> ViewModelProvider.Factory,
    ).value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoBinding =
        PhotoBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onBindingReady(binding: PhotoBinding) {
        // The enter transition waits at most 100 ms for the icon before it starts anyway.
        postponeEnterTransition(100L, TimeUnit.MILLISECONDS)
        // The transition name must equal the one the opening screen gave its icon view, or the
        // move transition cannot pair the two views.
        val packageName = args.appInfo.packageName
        binding.photoView.transitionName = packageName
        Glide.with(this)
            .load(AppUtils.appIconModel(packageName))
            .listener(IconLoadListener(this))
            .into(binding.photoView)
        // Runs AppIconRunnable once, just before the root is first drawn, after which the listener
        // removes itself.
        OneShotPreDrawListener.add(binding.root, AppIconRunnable(binding.root, this))
    }

    // The toolbar becomes the activity's action bar (ToolbarNavigationCallbacks), which owns its menu.
    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_icon_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here; every other item, such as Up, goes to the default
        // handling.
        if (item.itemId != R.id.action_save) return super.onOptionsItemSelected(item)
        onSaveClick()
        return true
    }

    override fun setupObservers() {
        observe(viewModel.loading) { if (it) progressDialog.show() else progressDialog.dismissDialog() }
        observe(viewModel.dialogEvent) { requireContext().showDialog(it) }
        observe(viewModel.snackbarEvent) { binding!!.root.showSnackBar(it) }
        // Launching here relies on the launcher registered at construction; the value passed is
        // the permission name that RequestPermission asks the system for.
        observe(viewModel.permissionState) { storagePermissionLauncher.launch(it.permission.value) }
    }

    /** Saves at once with storage access; otherwise asks for it first. */
    private fun onSaveClick() {
        if (viewModel.permissionProvider.isGranted(PermissionType.STORAGE)) {
            startSave()
        } else {
            viewModel.permissionState.value = PermissionRequest(PermissionType.STORAGE)
        }
    }

    private fun startSave() {
        // viewModelScope outlives the fragment's view, so a save started here keeps running
        // through a view recreation until the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.saveIcon() }
    }

    /**
     * binding!! requires the view to exist, so the toolbar host may only ask between view creation
     * and view destruction.
     */
    override fun getToolbar(): MaterialToolbar = binding!!.toolbar.getToolbar()

    override fun isToolbarVisible(): Boolean = true

    override val screenName: String get() = "App Icon"
}
