/*
 * Shows the app-lists screen. It binds a recycler view, swipe refresh, and the permission, empty
 * and error views to LiveData on ListsViewModel. Menu selections and activity results never act
 * directly. They post ListsCommand values to uiEvents, and the uiEvents observer registered in
 * setupObservers opens sheets, launches the document picker or navigates. That observer must be in
 * place for menu actions to take effect. Storage permission results either load list info or bring
 * the permission view back with a dialog.
 */
package com.veltatra.apkanalyzer.feature.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.ListContent
import app.cache.AppUtils
import app.cache.dialog.DialogButton
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.cache.toolbar.ToolbarHost
import app.core.lists.ListItemClickListener
import app.core.lists.ListItemMenuClickListener
import app.core.lists.ListsCommand
import app.core.lists.ListsFragmentBase
import app.core.lists.ListsRefreshListener
import app.core.lists.ListsToListDetailAction
import app.core.lists.StoragePermissionClickListener
import app.list.adapter.AppListAdapter
import app.core.lists.create.CreateListSheetFragment
import app.list.hilt.AppSortSheetFragment
import app.databinding.AppInfoItemBinding
import com.veltatra.apkanalyzer.model.AppListInfo
import app.databinding.PermissionScreenBinding as ListsFragmentBinding

class ListsFragment : ListsFragmentBase<ListsFragmentBinding, ListsViewModel>(), ToolbarHost {

    /**
     * Holds the create item of the most recently inflated menu. It stays null until
     * onCreateOptionsMenu runs.
     */
    private var menuItem: MenuItem? = null


    /**
     * Built on first use and kept for the fragment's lifetime. List observers submit data to this
     * same instance, and onBindingReady attaches the click callbacks to it.
     */
    private val adapter: AppListAdapter by lazy {
        AppListAdapter()
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. A grant loads the list info. A denial makes the permission
     * view visible again and queues a cancelable-flagged dialog with a single OK button.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            requireViewModel().apply {
                if (isGranted) {
                    loadAppListInfo()
                } else {
                    showPermissionRequest.postValue(true)
                    dialogEvents.postValue(
                        DialogData(
                            getString(R.string.dialog_title_storage_permission),
                            getString(R.string.dialog_message_storage_permission), true,
                            DialogButton(getString(R.string.dialog_button_ok))
                        )
                    )
                }
            }
        }

    /**
     * A picked document is wrapped as UriListContent and sent through uiEvents, so the ListDetail
     * branch of that observer performs the navigation. A cancelled picker yields a null uri, and a
     * snackbar is posted instead.
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            requireViewModel().apply {
                uri?.let {
                    uiEvents.postValue(ListsCommand.ListDetail(ListContent.UriListContent(it)))
                } ?: run {
                    snackbarEvents.postValue(
                        SnackBarData(
                            getString(R.string.lists_no_file_selected),
                            -1
                        )
                    )
                }
            }
        }

    init {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ListsFragmentBinding {
        // Passes false for attaching, since the fragment framework adds the returned root view to
        // the container itself.
        return ListsFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The non-null assertion throws if the binding is null, for example before the view is
     * created.
     */
    private fun requireBinding(): ListsFragmentBinding = binding!!

    override fun createViewModel(): ListsViewModel {
        // The viewModels delegate scopes the instance to this fragment, so it outlives
        // configuration changes. Reading value resolves it right away.
        return viewModels<ListsViewModel>().value
    }

    private fun requireViewModel(): ListsViewModel = viewModel


    override val screenName: String
        get() = "Lists"


    override fun getToolbar(): MaterialToolbar? {
        return requireBinding().appToolbar.getToolbar()
    }

    override fun isToolbarVisible(): Boolean {
        // Always reports the toolbar as hidden, although getToolbar still returns the binding's
        // toolbar.
        return false
    }

    override fun onBindingReady(binding: ListsFragmentBinding) {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener(
                ListsRefreshListener(
                    this@ListsFragment
                )
            )
            recyclerView.run {
                // The qualified reference is needed because inside recyclerView.run a bare adapter
                // would name the RecyclerView's own property.
                adapter = this@ListsFragment.adapter
                AppUtils.setupRecyclerView(
                    this
                )
            }
            // The listeners receive the fragment itself rather than lambdas.
            adapter.clickCallback = ListItemClickListener(this@ListsFragment)
            adapter.clickListener = ListItemMenuClickListener(this@ListsFragment)
            (permissionView.binding as AppInfoItemBinding).run {
                button.setOnClickListener(StoragePermissionClickListener(this@ListsFragment))
            }
        }
    }

    override fun setupObservers() {
        requireViewModel().apply {

            // Dialog events
            AppUtils.observe(this@ListsFragment, dialogEvents) { data ->
                AppUtils.showDialog(requireContext(), data)
            }
            // Snackbar events
            AppUtils.observe(this@ListsFragment, snackbarEvents) { data ->
                AppUtils.showSnackBar(
                    requireBinding().snackBarView,
                    data,
                    -resources.getDimension(R.dimen.bottom_nav_height)
                )
            }
            // Show Permission Request
            AppUtils.observe(this@ListsFragment, showPermissionRequest) { visible ->
                requireBinding().permissionView.run { AppUtils.setVisible(this, visible) }
            }
            // Update loading state
            AppUtils.observe(this@ListsFragment, loading) { isLoading ->
                requireBinding().swipeRefreshLayout.setRefreshing(isLoading)
            }
            // Handle empty state
            AppUtils.observe(this@ListsFragment, emptyMessage) { message ->
                requireBinding().emptyView.run {
                    // Each message shows the empty view and sets its text regardless of the empty
                    // flag. A later false from the empty observer hides it again.
                    AppUtils.setVisible(this, true)
                    setEmptyText(message)
                }
            }
            // Toggle empty view visibility
            AppUtils.observe(this@ListsFragment, empty) { isEmpty ->
                requireBinding().emptyView.run {
                    AppUtils.setVisible(this, isEmpty)
                }
            }
            // Handle error state
            AppUtils.observe(this@ListsFragment, error) { message ->
                requireBinding().errorView.run {
                    // Same pattern as the empty view: a message forces the error view visible, and
                    // showRetry can hide it later.
                    AppUtils.setVisible(this, true)
                    setErrorText(message)
                }
            }
            // Toggle retry view visibility
            AppUtils.observe(this@ListsFragment, showRetry) { retry ->
                requireBinding().errorView.run {
                    AppUtils.setVisible(this, retry)
                }
            }
            AppUtils.observe(this@ListsFragment, appListLiveData) { list ->
                adapter.submitList(list.toMutableList())
            }
            AppUtils.observe(this@ListsFragment, hasItems) { hasItems ->
                if (hasItems.not()) {
                    // Only a false value clears the adapter. A true value leaves the contents to
                    // appListLiveData.
                    adapter.submitList(emptyList<AppListInfo>())
                }
            }
            AppUtils.observe(this@ListsFragment, itemAdded) {
                // scrollPosition is 0, so every added item scrolls the list back to the top.
                requireBinding().recyclerView.scrollToPosition(scrollPosition)
            }
            // Runtime permission requests
            AppUtils.observe(this@ListsFragment, navigationEvents) {
                permissionLauncher.launch(it.permission.value)
            }

            //UI events
            AppUtils.observe(this@ListsFragment, uiEvents) { command ->
                when (command) {
                    // Idle serves as the create command. It opens the create sheet with the view
                    // model as its item callback.
                    ListsCommand.Idle -> {
                        CreateListSheetFragment().apply {
                            this.listItemCallback = requireViewModel()
                        }.show(childFragmentManager, "create_list")
                    }
                    is ListsCommand.BrowseList -> {
                        documentLauncher.launch(arrayOf(command.mimeType))
                    }
                    is ListsCommand.Sort -> {
                        val bundle = Bundle().apply {
                            // The sort sheet reads its initial state from the "sortData" argument,
                            // and the view model receives the result as sortListener.
                            putParcelable("sortData", command.sortData)
                        }
                        AppSortSheetFragment().apply {
                            this.arguments = bundle
                            sortListener = requireViewModel()
                        }.show(childFragmentManager, "sort")
                    }
                    is ListsCommand.ListDetail -> AppUtils.navigateSafe(
                        findNavController(),
                        ListsToListDetailAction(
                            command.listContent
                        )
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.list_menu, menu)
        // Only the create item is kept. Browse and sort are matched by id in
        // onOptionsItemSelected.
        menuItem = menu.findItem(R.id.action_create)

        // The observer of an earlier menu goes first, so the create item's visibility follows
        // createActionVisible through one observer; menuItem stays null until then, which the safe call
        // handles.
        requireViewModel().createActionVisible.removeObservers(this)
        AppUtils.observe(this, requireViewModel().createActionVisible) { visible ->
            menuItem?.run { isVisible = visible }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_browse -> requireViewModel().apply {
                // Posting the command instead of launching here keeps every launch inside the
                // uiEvents observer.
                uiEvents.postValue(ListsCommand.BrowseList("application/*"))
            }

            R.id.action_create -> requireViewModel().apply {
                uiEvents.postValue(ListsCommand.Idle)
            }

            R.id.action_sort -> requireViewModel().apply {
                uiEvents.postValue(ListsCommand.Sort(sortData))
            }
        }
        // Returns false even for handled items, so menu processing continues to other handlers,
        // such as the host activity.
        return false
    }

    companion object {
        /**
         * Used only as the scroll target after an item is added.
         */
        const val scrollPosition = 0
        /**
         * JvmStatic exposes this as a static method for Java callers that hold the fragment.
         */
        @JvmStatic fun requireViewModel(fragment: ListsFragment): ListsViewModel = fragment.viewModel
    }

}
