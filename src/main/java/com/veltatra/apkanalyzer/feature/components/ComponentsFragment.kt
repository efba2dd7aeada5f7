/*
 * Shows an app's component list in a recycler view, with a floating search bar and a sort sheet.
 * onBindingReady connects the search bar, the clear button, the adapter and its click listener to
 * this fragment and its view model. setupObservers subscribes to the view model's live data, which
 * switch the progress, empty and error views, feed lists into the adapter and open the sort sheet.
 * Typed queries go to viewModel.searchFlow, and the SearchableView callbacks showResults,
 * showEmpty and clearResults update the list and the no-result view.
 */
package com.veltatra.apkanalyzer.feature.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SearchResultBinding as ComponentsFragmentBinding
import app.components.ComponentClickListener
import app.components.ComponentsEvent
import app.components.ComponentsFragmentArgs
import app.components.ComponentsFragmentBase
import app.components.ComponentsViewModel
import app.components.FragmentLambda
import app.components.ScrollToTopRunnable
import app.components.ViewModelFactoryLambda
import app.components.ViewModelStoreLambda
import app.components.adapter.ComponentAdapter
import app.feature.compsort.CompSortSheet
import app.search.core.SearchableView
import app.info.events.AppInfoActions
import app.cache.AppUtils
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.CompInfo

class ComponentsFragment : ComponentsFragmentBase<ComponentsFragmentBinding, ComponentsViewModel>(), SearchableView<CompInfo>, AppInfoActions {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    lateinit var viewModelFactory: ComponentsViewModel.Factory
    val args: ComponentsFragmentArgs by navArgs()
    /**
     * Created on first use and then reused, so every observer and search callback submits lists to
     * the same adapter.
     */
    private val adapter by lazy { ComponentAdapter() }

    override fun onSearchFocusChanged(focused: Boolean) {
    }

    companion object {
        /**
         * Row index used as the scroll target by both the smooth scroll in showResults and the
         * instant scroll in clearResults.
         */
        const val initialPosition = 0
    }

    override fun onBindingReady(binding: ComponentsFragmentBinding) {
        with(binding) {
            floatingSearchBar.delegate = this@ComponentsFragment
            noSearchResultView.setOnClearClickListener(viewModel)
            // The adapter is attached only after AppUtils has configured the recycler view.
            AppUtils.setupRecyclerView(recyclerView).also { recyclerView.adapter = adapter }
            adapter.clickCallback = ComponentClickListener(this@ComponentsFragment)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ComponentsFragmentBinding.inflate(inflater, container, false)

    override fun setupObservers() {
        viewModel.run {
            AppUtils.observe(this@ComponentsFragment, loading) {
                AppUtils.setVisible(binding!!.progressBar, it)
            }
            // A message shows the empty view with that text and disables the search bar, so no
            // search can run over an empty list.
            AppUtils.observe(this@ComponentsFragment, message) {
                binding!!.emptyView.run {
                    AppUtils.setVisible(this, true)
                    setEmptyText(it)
                    }.also {
                    binding!!.floatingSearchBar.setEnableStatus(false)
                }
            }
            // An error does the same with the error view; neither path re-enables the search bar.
            AppUtils.observe(this@ComponentsFragment, error) {
                binding!!.errorView.run {
                    AppUtils.setVisible(this, true)
                    setErrorText(it)
                }.also {
                   binding!!.floatingSearchBar.setEnableStatus(false)
                }
            }
            // These two observers only toggle visibility and never change the search bar's enabled
            // state.
            AppUtils.observe(this@ComponentsFragment, emptyState) {
                AppUtils.setVisible(binding!!.emptyView, it)
            }
            AppUtils.observe(this@ComponentsFragment, errorVisible) {
                AppUtils.setVisible(binding!!.errorView, it)
            }
            AppUtils.observe(this@ComponentsFragment, resultEvent) {
                // ScrollToTopRunnable receives both the fragment and the whole event, and is
                // handed to submitList to run once the new list is committed.
                adapter.submitList(it.list, ScrollToTopRunnable(this@ComponentsFragment, it))
            }
            AppUtils.observe(this@ComponentsFragment, snackbarEvents) {
                AppUtils.showSnackBar(binding!!.snackBarView,it,-resources.getDimension(R.dimen.bottom_nav_height))
            }
            AppUtils.observe(this@ComponentsFragment, sortEvents) {
                // Only the Sort event is handled here, so any other event type on this stream is
                // ignored.
                when (it){
                    is ComponentsEvent.Sort -> {
                        CompSortSheet.newInstance(it.sortData).also { sheet ->
                            sheet.adapterListener = viewModel
                            // The tag names the sheet within the child fragment manager.
                            sheet.show(childFragmentManager, "component_sort")
                        }
                    }
                }
            }
            AppUtils.observe(this@ComponentsFragment, closeEvents) {
                binding!!.floatingSearchBar.clearText()
            }
        }
    }


    // Builds the view model through the fragment's own store and the factory lambda
    override fun createViewModel(): ComponentsViewModel = createViewModelLazy(
        ComponentsViewModel::class,
        { viewModelStore },
        ViewModelFactoryLambda(this)
    ).value

    override fun onDismiss() {
        findNavController().navigateUp()
    }

    override fun onEndIconClick(view: View) {
       // postValue delivers asynchronously, so the sheet opens on the main thread through the
       // sortEvents observer, carrying the sort data read at click time.
       viewModel.sortEvents.postValue(ComponentsEvent.Sort(viewModel.sortData))
    }

    override fun onQueryChanged(text: String) {
        viewModel.searchFlow(text)
    }

    override fun showResults(list: List<CompInfo>) {
        AppUtils.hide(binding!!.noSearchResultView)
        // The scroll runs only after the diff is applied, so it targets the new first row rather
        // than the old one.
        adapter.submitList(list){
            binding!!.recyclerView.smoothScrollToPosition(initialPosition)
        }
    }

    override fun showEmpty(query: String) {
        // Clearing the rows and hiding the error and empty views leaves the no-result view as the
        // only visible state.
        adapter.submitList(emptyList<CompInfo>())
        with(binding!!){
            AppUtils.hide(errorView)
            AppUtils.hide(emptyView)
            noSearchResultView.run {
                setDescription(getString(R.string.apps_search_not_found,query))
            }.also {
                AppUtils.show(noSearchResultView)
            }
        }
    }

    override fun onClearClick() {
        // Resets the search interactor, then posts a close event whose observer clears the search
        // bar text.
        viewModel.apply {
            searchInteractor.reset()
            closeEvents.postValue(Unit)
        }
    }

    override fun clearResults() {
        AppUtils.hide(binding!!.noSearchResultView)
        // This scroll is instant, unlike the smooth scroll used after new results.
        binding!!.recyclerView.scrollToPosition(initialPosition)
    }

    override val screenName = "Components"
}
