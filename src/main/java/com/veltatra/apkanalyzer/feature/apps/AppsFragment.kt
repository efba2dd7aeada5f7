/*
 * Shows the device's installed apps with search, a system-app toggle, a sort sheet, backup and
 * uninstall, driven by the fields of AppsViewModel that this fragment observes. Actions posted to
 * actionEvent become navigation, share intents, sort sheets or system uninstall screens. The view
 * model's selectedApp and selectedApps are shared with the activity-result launchers, which read
 * them when a result arrives and then reset them. Backups start only after the storage permission
 * result. Each uninstall is confirmed by asking PackageManager whether the package is still
 * installed, and a multi-uninstall runs one ACTION_DELETE screen after another until the selection
 * is empty.
 */
package com.veltatra.apkanalyzer.feature.apps

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.AppProgressDialog
import app.info.events.AppInfoActions
import app.appinfo.AppInfoListData
import app.databinding.SearchScreenBinding as AppsFragmentBinding
import app.appinfo.list.AppInfoAdapter
import app.apps.sort.AppSortSheetFragment
import app.search.core.SearchableView
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.util.shareFile
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cache.observe as bind
import app.cache.gone
import app.cache.hideKeyboardOnDrop
import app.cache.navigateSafe as navigateSafely
import app.cache.setVisible
import app.cache.showDialog
import app.cache.showPopupMenu
import app.cache.showSnackBar
import app.cache.toBundle
import app.cache.visible
import app.cache.toolbar.ToolbarHost
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.apps.*
import timber.log.Timber

@AndroidEntryPoint
class AppsFragment :
    HiltAppsBaseFragment<AppsFragmentBinding, AppsViewModel>(),
    ToolbarHost,
    SearchableView<AppInfo>,
    AppInfoActions {

    companion object {

        /**
         * Adapter position used as the scroll target both when search results are cleared and when
         * new results arrive.
         */
        const val initialPosition: Int = 0

        /**
         * Static accessors let code outside the class reach the view model and the binding;
         * getBinding throws NullPointerException through !! whenever the binding is null.
         */
        @JvmStatic
        fun getViewModel(fragment: AppsFragment): AppsViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: AppsFragment): AppsFragmentBinding = fragment.binding!!
    }

    /**
     * Created on first access and kept for the fragment's lifetime rather than the view's, so
     * onBindingReady attaches the same adapter to every new RecyclerView.
     */
    val adapter: AppInfoAdapter by lazy {
        AppInfoAdapter()
    }

    /**
     * Built lazily because it needs a context, so the first access must come after attach;
     * registering it as a lifecycle observer lets the dialog follow the fragment's lifecycle.
     */
    private val progressDialog: AppProgressDialog by lazy {
        AppProgressDialog(requireContext()).also { lifecycle.addObserver(it) }
    }

    @Inject
    lateinit var viewModelFactory: AppsViewModel.AppsViewModelCallback

    /**
     * Null until the end icon's popup has been built once; kept so the menuTitle observer can
     * retitle the item later.
     */
    private var showSystemAppsItem: MenuItem? = null

    /** The Play review manager; a test may set a FakeReviewManager before a backup. */
    var reviewManager: ReviewManager? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. If permission is granted, a single selected app and a
     * multi-selection are each backed up in their own coroutine, so both can run; if it is denied,
     * an explanatory dialog is posted.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
        getViewModel().run {
            if (result) {
                selectedApp?.let {
                    viewModelScope.launch { backupApp(it) }
                }

                selectedApps?.let {
                    viewModelScope.launch { backupApps(it) }
                }
            } else {
                dialogEvent.value = DialogData(
                    getString(R.string.dialog_title_storage_permission),
                    getString(R.string.dialog_message_storage_permission),
                    false,
                    DialogButton(getString(R.string.dialog_button_ok)),
                )
            }

            // Both branches end here, and the coroutines launched above captured their app or
            // list, so clearing the selection does not affect them.
            selectedApp = null
            selectedApps = null
        }
    }

    /**
     * The result code is ignored; whether the uninstall happened is decided only by the package
     * lookup below, so a cancelled dialog leaves the list unchanged.
     */
    private val singleUninstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        getViewModel().run {
            selectedApp?.let {
                // The app counts as removed once its package info can no longer be read
                val installed = runCatching {
                    // getPackageInfo throws when the package is gone, so runCatching turns that
                    // case into false.
                    packageManager.getPackageInfo(it.packageName, PackageManager.GET_META_DATA)
                    true
                }.getOrDefault(false)
                if (!installed) {
                    removeApp(it)
                    // The list is republished and the search items get a copy, so later queries no
                    // longer match the removed app.
                    selectedAppsEvent.value = AppInfoListData(apps)
                    searchInteractor.items = apps.toList()
                    appAnalyticsLogger.logEvent("uninstall", it.toBundle())
                }
            }

            selectedApp = null
        }
    }

    /**
     * Each result handles the current selectedApp and then posts the next one as MultiUninstall,
     * whose observer launches this launcher again. With a selection [A, B, C], A is dropped after
     * its screen, B becomes selectedApp, then C, and once the selection is empty the snackbar is
     * shown.
     */
    private val multiUninstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        getViewModel().run {
            selectedApp?.let {
                val installed = runCatching {
                    packageManager.getPackageInfo(it.packageName, PackageManager.GET_META_DATA)
                    true
                }.getOrDefault(false)
                if (!installed) {
                    removeApp(it)
                    selectedAppsEvent.value = AppInfoListData(apps)
                    searchInteractor.items = apps.toList()
                }
            }

            selectedApps?.let {
                // selectedApps must be a mutable collection here; the app is removed from the
                // selection even if the user cancelled, so the chain still moves on to the next
                // app.
                @Suppress("UNCHECKED_CAST")
                (it as MutableCollection<AppInfo?>).remove(selectedApp)
            }

            val nextApp = selectedApps?.firstOrNull()
            if (nextApp != null) {
                selectedApp = nextApp
                actionEvent.value = AppsAction.MultiUninstall(nextApp)
            } else {
                snackbarEvent.value = SnackBarData(getString(R.string.apps_multi_uninstall_finished))
                selectedApp = null
                selectedApps = null
                // The merge adds the loaded system apps, so it runs only while they are shown.
                if (systemAppsShown) refreshAppList()
                appAnalyticsLogger.logEvent("multi_uninstall", null)
            }
        }
    }

    //region life cycle
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AppsFragmentBinding = AppsFragmentBinding.inflate(inflater, container, false)

    /**
     * Wires the views to the adapter, the search delegate and the click handlers; this runs on
     * every new binding.
     */
    override fun onBindingReady(binding: AppsFragmentBinding) {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener(AppsRefreshListener(this@AppsFragment))
            recyclerView.adapter = adapter

            // The enter transition waits for at most 100 ms, and AppsRunnable runs once just
            // before the list's first draw.
            postponeEnterTransition(100L, TimeUnit.MILLISECONDS)
            OneShotPreDrawListener.add(recyclerView, AppsRunnable(recyclerView, this@AppsFragment))
            recyclerView.hideKeyboardOnDrop()

            floatingSearchBar.delegate = this@AppsFragment
            floatingSearchBar.setStartIconClickable(false)
            noSearchResultView.setOnClearClickListener(getViewModel())
            adapter.clickCallback = AppItemBinder(this@AppsFragment)
            adapter.clickListener = QuickActionCallback(this, this@AppsFragment)
            quickActionView.setOnItemClickListener(SelectionActionHandler(this, this@AppsFragment))
        }
    }

    /**
     * Each bind observes one view model field and pushes its value into the views.
     */
    override fun setupObservers() {
        getViewModel().run {
            bind(refreshing) { getBinding().swipeRefreshLayout.isRefreshing = it }
            // A new title text also shows the empty view, while emptyVisible can hide it again, so
            // the order of emissions decides what is visible.
            bind(title) {
                getBinding().emptyView.run {
                    setVisible(true)
                    setEmptyText(it)
                }
            }
            bind(emptyVisible) {
                getBinding().emptyView.setVisible(it)
            }
            bind(error) {
                getBinding().errorView.run {
                    setVisible(true)
                    setErrorText(it)
                }
            }
            bind(errorVisible) {
                getBinding().errorView.setVisible(it)
            }
            // A new list scrolls back to the top once the adapter has applied it when the event
            // asks for it (a load or re-sort), not after a selection change.
            bind(selectedAppsEvent) { list ->
                adapter.run {
                    // The list is copied because ListAdapter ignores a submission of the same list
                    // instance, and apps is the same mutable list that gets edited in place.
                    submitList(list.list.toList(), ScrollToTopRunnable(this@AppsFragment, list))
                }
            }
            bind(showSearch) { showSearch ->
                if (!showSearch) {
                    // Leaving search empties the adapter until the next list event arrives.
                    adapter.submitList(emptyList())
                }
            }
            bind(actionEvent) { action ->
                when (action) {
                    is AppsAction.AppDetail -> {
                        findNavController().navigateSafely(ActionAppsToAppDetail(action.item))
                    }
                    is AppsAction.ShareApk -> {
                        shareFile(this@AppsFragment, action.shareFileData.uri, getString(R.string.share_with))
                    }
                    is AppsAction.Uninstall -> {
                        val packageName = action.item.packageName
                        runCatching {
                            // ACTION_DELETE with a package: URI opens the system uninstall screen;
                            // if the launch throws, for example because no activity can handle it,
                            // the error is logged and nothing else happens.
                            singleUninstallLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)))
                        }.exceptionOrNull()?.let { Timber.e(it) }
                    }
                    is AppsAction.MultiUninstall -> {
                        val packageName = action.item.packageName
                        runCatching {
                            multiUninstallLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)))
                        }.exceptionOrNull()?.let { Timber.e(it) }
                    }
                    is AppsAction.AppSort -> {
                        val fragmentManager = childFragmentManager
                        val sortSheet = AppSortSheetFragment()
                        val bundle = Bundle()
                        // The sort sheet reads its current sort settings from the "app_sort_data"
                        // argument, and the view model receives the user's choice as
                        // selectionListener.
                        bundle.putParcelable("app_sort_data", action.appSortData)
                        sortSheet.arguments = bundle
                        sortSheet.selectionListener = getViewModel()
                        sortSheet.show(fragmentManager, "app_sort")
                    }
                }
            }
            // loadingBackup drives the shared progress dialog; the system-app toggle also uses it.
            bind(loadingBackup) {
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismissDialog()
                }
            }
            bind(reload) {
                getBinding().floatingSearchBar.clearText()
            }
            bind(dialogEvent) {
                requireContext().showDialog(it)
            }

            bind(snackbarEvent) { snackbarData ->
                getBinding().run {
                    // The negative offset raises the snackbar by the bottom navigation height so
                    // it is not hidden behind it.
                    snackBarView.showSnackBar(snackbarData, -resources.getDimension(R.dimen.bottom_nav_height))
                }
            }
            bind(navigationEvent) { action ->
                storagePermissionLauncher.launch(action.permission.value)
            }

            bind(backupSuccessEvent) {
                // A manager set from outside is used first, otherwise a Play review manager is
                // created; ReviewLauncher handles the completed request.
                val manager = reviewManager ?: ReviewManagerFactory.create(requireContext())
                manager.requestReviewFlow().addOnCompleteListener(ReviewLauncher(this@AppsFragment, manager))
            }
        }
    }

    /**
     * createViewModelLazy takes a store producer and a factory producer, so the providers are cast
     * to those function types; reading value creates the view model here instead of on first use.
     */
    override fun createViewModel(): AppsViewModel {
        val factory = AppsViewModelFactoryProvider(this)
        val ownerProducer = AppsFragmentProvider(this)
        val viewModel = createViewModelLazy(
            AppsViewModel::class,
            AppsViewModelStoreProvider(ownerProducer) as () -> ViewModelStore,
            factory as () -> ViewModelProvider.Factory,
        )
        return viewModel.value
    }

    //endregion

    override fun onEndIconClick(v: View) {
        // Every click builds a new popup, runs its item handler and then registers a menuTitle
        // observer for that popup's system-apps item.
        v.showPopupMenu(R.menu.apps_menu) {
            when (it.itemId) {
                R.id.action_show_system_apps -> {
                    getViewModel().run {
                        // Toggles system apps: when they are shown, the list loaded so far is
                        // extended, or loaded from scratch if no system apps exist yet; when hidden,
                        // the list is rebuilt from userApps.
                        if (!systemAppsShown) {
                            if (systemApps.isEmpty()) {
                                viewModelScope.launch { showSystemApps() }
                            } else {
                                loadingBackup.value = true
                                // The system apps are already loaded, so they are merged in right
                                // away, with the progress dialog shown around the work.
                                refreshAppList()
                                selectedAppsEvent.value = AppInfoListData(apps, true)
                                loadingBackup.value = false
                            }

                            setSystemAppsVisible(true)
                        } else {
                            // Hiding system apps rebuilds the list in place from userApps, without
                            // a reload.
                            apps.run {
                                clear()
                                addAll(userApps)
                            }
                            selectedAppsEvent.value = AppInfoListData(apps, true)
                            setSystemAppsVisible(false)
                        }
                    }

                    Unit
                }
                R.id.action_sort -> {
                    getViewModel().run {
                        actionEvent.value = AppsAction.AppSort(sortData)
                    }
                }
                else -> Unit
            }
        }.menu.findItem(R.id.action_show_system_apps).let { item ->
            showSystemAppsItem = item
            // showSystemAppsItem is overwritten each time, so title updates reach the most
            // recently built menu.
            getViewModel().run {
                bind(menuTitle) { title ->
                    showSystemAppsItem?.title = title
                }
            }
        }
    }

    // region ToolbarHost
    override fun getToolbar(): MaterialToolbar? =
        (parentFragment as? ToolbarHost)?.toolbar

    /**
     * The fragment never shows a toolbar of its own; getToolbar returns the parent's toolbar when
     * the parent is a ToolbarHost, else null.
     */
    override fun isToolbarVisible(): Boolean = false
    // endregion

    // region SearchableView
    override fun onSearchFocusChanged(focused: Boolean) = Unit
    /**
     * Clearing results jumps to the top without animation, while showResults scrolls smoothly.
     */
    override fun clearResults() {
        getBinding().run {
            noSearchResultView.gone()
            recyclerView.scrollToPosition(initialPosition)
        }
    }

    override fun showResults(list: List<AppInfo>) {
        getBinding().run {
            noSearchResultView.gone()

            adapter.run {
                // The scroll runs in the commit callback, so it happens only after the diff has
                // been applied.
                submitList(list) {
                    getBinding().recyclerView.smoothScrollToPosition(initialPosition)
                }
            }
        }
    }

    /**
     * The adapter is emptied and the query is inserted into the not-found message.
     */
    override fun showEmpty(query: String) {
        adapter.submitList(emptyList())
        getBinding().noSearchResultView.run {
            setDescription(getString(R.string.apps_search_not_found, query))
            visible()
        }
    }

    override fun onQueryChanged(text: String) {
        // Each text change in the search bar is passed straight to the view model's search.
        getViewModel().search(text)
    }

    override fun onDismiss() = Unit

    /**
     * Clearing resets the search state first, so the reload starts without the last query; the reload
     * observer then empties the search bar.
     */
    override fun onClearClick() {
        getViewModel().run {
            searchInteractor.reset()
            reload.value = Unit
        }
    }
    // endregion

    override val screenName: String = "Apps"
}

/**
 * Private shortcuts for use inside this file; like the companion accessors, getBinding throws
 * whenever the binding is null.
 */
private fun AppsFragment.getViewModel(): AppsViewModel = viewModel

private fun AppsFragment.getBinding(): AppsFragmentBinding = binding!!
