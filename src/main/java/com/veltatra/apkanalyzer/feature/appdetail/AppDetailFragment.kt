/*
 * Shows one app's details as a RecyclerView list and routes the view model's observable state and
 * events to the screen. Those streams drive the loading, error and list visibility, clipboard
 * copies, dialogs, snackbars, permission requests and navigation actions. Two result launchers are
 * registered at construction: one runs a backup once storage permission is granted, and the other
 * checks, after the uninstall screen returns, whether the package is gone. The list uses a
 * delegation adapter with one delegate per item kind.
 */
package com.veltatra.apkanalyzer.feature.appdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.MaterialToolbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.veltatra.apkanalyzer.feature.appdetail.DslViewBindingListAdapterDelegate
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.AppProgressDialog
import app.databinding.ListScreenBinding as AppDetailFragmentBinding
import app.info.actions.list.AppActionListBinder
import app.info.actions.list.AppActionListCallbacks
import app.info.actions.list.AppActionListInflater
import app.info.actions.list.AppActionListPredicate
import app.info.actions.list.AppActionListSetup
import app.component.list.ComponentListBindingFactory
import app.component.list.ComponentListClickHandler
import app.component.list.ComponentListFilter
import app.component.list.ComponentListInitializer
import app.component.list.ComponentListLayoutInflater
import app.list.appicon.AppIconItemCallbacks
import app.list.appicon.AppIconItemInitializer
import app.list.appicon.AppIconItemInflaterProvider
import app.list.appicon.AppIconItemPredicate
import app.list.appicon.AppIconItemViewFactory
import app.list.header.SimpleHeaderItemInflaterProvider
import app.list.header.SimpleHeaderItemInitializer
import app.list.header.SimpleHeaderItemPredicate
import app.list.header.SimpleHeaderItemViewFactory
import app.list.infocard.SimpleInfoCardItemInflaterProvider
import app.list.infocard.SimpleInfoCardItemInitializer
import app.list.infocard.SimpleInfoCardItemListenerHolder
import app.list.infocard.SimpleInfoCardItemPredicate
import app.list.infocard.SimpleInfoCardItemViewFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.viewmodel.ResourceViewModel
import app.cache.observe
import app.cache.AppUtils.showDialog
import app.cache.AppUtils.showSnackBar
import app.cache.toBundle
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.toolbar.ToolbarHost
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.detail.AppDetailFactoryLambda
import app.detail.AppDetailFragmentArgs
import app.detail.AppDetailRefreshListener
import app.detail.StartEnterTransitionRunnable
import app.detail.AppDetailViewModel
import app.detail.BackupAppCoroutine
import app.detail.BaseAppDetailFragment
import app.cache.ItemDiffCallback

@AndroidEntryPoint
class AppDetailFragment :
    BaseAppDetailFragment<AppDetailFragmentBinding, AppDetailViewModel>(), ToolbarHost {
    /**
     * Injected by Hilt when the fragment attaches, so it must not be read before that.
     */
    @Inject
    lateinit var viewModelFactory: AppDetailViewModel.AppDetailEvents

    /**
     * Parsed lazily on first access from the fragment's arguments, so reading it when no arguments
     * were set throws through AppDetailArgumentsProvider.
     */
    val args by NavArgsLazy(AppDetailFragmentArgs::class, AppDetailArgumentsProvider(this))

    /**
     * viewModels returns a lazy delegate, and taking value at once creates or retrieves the view
     * model scoped to this fragment, using the factory from AppDetailFactoryLambda.
     */
    override fun createViewModel(): AppDetailViewModel =
        viewModels<AppDetailViewModel>(factoryProducer = AppDetailFactoryLambda(this)).value

    /**
     * Throws if called while binding is null, that is, outside the view's lifetime.
     */
    override fun getToolbar(): MaterialToolbar = binding!!.appToolbar.getToolbar()

    /**
     * Created on first use, which needs an attached context, and registered as a lifecycle
     * observer so it receives the fragment's lifecycle events.
     */
    internal val progressDialog by lazy {
        AppProgressDialog(requireContext()).also { lifecycle.addObserver(it) }
    }

    /**
     * Each item is matched against the delegates' predicates in the order given here, and the
     * first match decides the row's binding and layout. Item changes are diffed off the main
     * thread with ItemDiffCallback. The callbacks wired into the icon, action, component and info
     * card delegates forward to the view model, while the header delegate gets no callback.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Any> by lazy {
        AsyncListDifferDelegationAdapter(
            ItemDiffCallback(),
            AdapterDelegatesManager(
                DslViewBindingListAdapterDelegate(
                    AppIconItemViewFactory.instance,
                    AppIconItemPredicate.instance,
                    AppIconItemInitializer(AppIconItemCallbacks(viewModel)),
                    AppIconItemInflaterProvider.instance,
                ),
                DslViewBindingListAdapterDelegate(
                    AppActionListBinder.INSTANCE,
                    AppActionListPredicate.INSTANCE,
                    AppActionListSetup(AppActionListCallbacks(viewModel)),
                    AppActionListInflater.INSTANCE,
                ),
                DslViewBindingListAdapterDelegate(
                    ComponentListBindingFactory.INSTANCE,
                    ComponentListFilter.INSTANCE,
                    ComponentListInitializer(ComponentListClickHandler(viewModel)),
                    ComponentListLayoutInflater.INSTANCE,
                ),
                DslViewBindingListAdapterDelegate(
                    SimpleHeaderItemViewFactory.instance,
                    SimpleHeaderItemPredicate.instance,
                    SimpleHeaderItemInitializer.instance,
                    SimpleHeaderItemInflaterProvider.instance,
                ),
                DslViewBindingListAdapterDelegate(
                    SimpleInfoCardItemViewFactory.instance,
                    SimpleInfoCardItemPredicate.instance,
                    SimpleInfoCardItemInitializer(SimpleInfoCardItemListenerHolder(viewModel)),
                    SimpleInfoCardItemInflaterProvider.instance,
                ),
            ),
        )
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment reaches CREATED. On a grant the backup runs in viewModelScope, so it outlives this
     * view. On a denial an explanation dialog with a single OK button is pushed into dialogEvents,
     * which setupObservers shows.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                val appInfo = viewModel.appInfo
                viewModel.viewModelScope.launch { BackupAppCoroutine(viewModel, appInfo)() }
            } else {
                viewModel
                    .dialogEvents
                    .value =
                    DialogData(
                        viewModel.getString(R.string.dialog_title_storage_permission),
                        viewModel.getString(R.string.dialog_message_storage_permission),
                        false,
                            DialogButton(
                                viewModel.getString(R.string.dialog_button_ok),
                            ),
                    )
            }
        }

    /**
     * The activity result code is ignored, and only whether the package still resolves decides the
     * outcome, so a cancelled uninstall logs nothing.
     */
    internal val uninstallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val packageName = viewModel.args.appInfo.packageName
            // The app counts as uninstalled once its package can no longer be resolved.
            val isUninstalled =
                runCatching {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which makes isFailure true.
                    viewModel.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_META_DATA,
                    )
                }.isFailure
            if (isUninstalled) {
                viewModel.appAnalyticsLogger.logEvent("uninstall", viewModel.args.appInfo.toBundle())
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AppDetailFragmentBinding = AppDetailFragmentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates shared elements from the previous screen into their place
        // here.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
    }

    override fun onBindingReady(binding: AppDetailFragmentBinding) {
        // The enter transition waits for the first pre-draw but starts anyway after 100 ms if that
        // never comes, so the screen cannot stay hidden.
        postponeEnterTransition(100L, TimeUnit.MILLISECONDS)
        binding.apply {
            // Reading the lazy adapter here builds it on the first binding and reuses the same
            // instance when the view is recreated.
            recyclerView.adapter = adapter
            // Runs StartEnterTransitionRunnable once, just before the root's first draw.
            OneShotPreDrawListener.add(
                root,
                StartEnterTransitionRunnable(root, this@AppDetailFragment),
            )
            // Pull-to-refresh is handled by AppDetailRefreshListener, which holds this fragment.
            swipeRefreshLayout.setOnRefreshListener(AppDetailRefreshListener(this@AppDetailFragment))
        }
    }

    override fun setupObservers() {
        // The integer picks the view that AppDetailObserver drives: 0 for the refresh spinner, 1
        // for the error view, 2 for the list and 3 for the progress dialog.
        observe(viewModel.isLoading, AppDetailObserver(0, this))
        // A null error passes a null message to setErrorText.
        observe(viewModel.error, { binding!!.errorView.setErrorText(it?.message) })
        observe(viewModel.isErrorVisible, AppDetailObserver(1, this))
        // When the clipboard service is unavailable the copy is skipped, and the clip label is
        // always ApkAnalyzer.
        observe(
            viewModel.copyText,
            { str ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText("ApkAnalyzer", str))
            },
        )
        // toList hands the adapter a separate list, so later changes to the view model's
        // collection do not alter what the differ already holds.
        observe(viewModel.items, { adapter.items = it.toList() })
        observe(viewModel.isListVisible, AppDetailObserver(2, this))
        observe(viewModel.isBusy, AppDetailObserver(3, this))
        observe(viewModel.dialogEvents, { showDialog(requireContext(), it) })
        // Each request carries the permission string to ask for, and the answer comes back through
        // storagePermissionLauncher.
        observe(viewModel.permissionRequests, { storagePermissionLauncher.launch(it.permission.value) })
        observe(
            viewModel.snackbarEvents,
            {
                // The bottom navigation height is passed, negated, as the offset.
                showSnackBar(
                    binding!!.snackBarView,
                    it,
                    -resources.getDimension(R.dimen.bottom_nav_height),
                )
            },
        )
        // Navigation, sharing and uninstall actions are dispatched by AppDetailEventHandler.
        observe(viewModel.actionEvents, AppDetailEventHandler(viewModel, this))
    }

    override val screenName: String get() = "App Detail"

    override fun isToolbarVisible(): Boolean = true
}
