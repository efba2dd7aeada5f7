/*
 * Shows a searchable list of FileAppInfo items in a RecyclerView, with loading, empty and error
 * views driven by the view model's observable streams. onBindingReady wires the search bar, the
 * no-result view and the adapter to this fragment and its view model, and setupObservers then
 * reacts to what the view model emits. The search callbacks swap the adapter contents and toggle
 * the no-result view, while typed text goes to the view model's debounceJob. Play Store item
 * events open a market link and fall back to the web page, and clearing the search resets the
 * interactor and emits finished, which empties the search bar.
 */
package com.veltatra.apkanalyzer.feature.listdetail

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SearchListBinding as ListDetailFragmentBinding
import app.cache.AppUtils.setupRecyclerView as setupLayoutManager
import app.cache.gone as hide
import app.cache.observe
import app.cache.setVisible
import app.cache.visible as show
import app.feature.listdetail.ListDetailBaseFragment
import app.feature.listdetail.ListDetailFactoryLambda
import app.feature.listdetail.ListDetailFragmentArgs
import app.feature.listdetail.ListDetailItem
import app.feature.listdetail.ListDetailItemClickListener
import app.feature.listdetail.ListDetailViewModel
import app.feature.listdetail.ListDetailViewModelFactory
import app.listdetail.adapter.ListDetailAdapter
import app.info.events.AppInfoActions
import app.search.core.SearchableView
import app.ui.viewmodel.ResourceViewModel
import com.veltatra.apkanalyzer.model.FileAppInfo
import com.veltatra.apkanalyzer.R
import javax.inject.Inject

class ListDetailFragment: ListDetailBaseFragment<ListDetailFragmentBinding, ListDetailViewModel>(), SearchableView<FileAppInfo>, AppInfoActions {

    companion object {
        const val initialPosition = 0
    }

    @Inject
    lateinit var viewModelFactory: ListDetailViewModel.ListDetailCallback

    val args: ListDetailFragmentArgs by navArgs()

    /**
     * Built lazily on first access, so the fragment keeps this one adapter instance for its whole
     * lifetime, even if the view is bound again.
     */
    private val adapter: ListDetailAdapter by lazy(AdapterFactory)
    private object AdapterFactory: () -> ListDetailAdapter {
        override fun invoke(): ListDetailAdapter {
            return ListDetailAdapter()
        }
    }

    /**
     * The search bar reports to this fragment as its delegate, while the no-result view's clear
     * button goes straight to the view model.
     */
    override fun onBindingReady(binding: ListDetailFragmentBinding) {
        with(binding) {
            floatingSearchBar.delegate = this@ListDetailFragment
            noSearchResultView.setOnClearClickListener(viewModel)
            recyclerView.adapter = adapter
            setupLayoutManager(recyclerView)
            adapter.clickCallback = ListDetailItemClickListener(this@ListDetailFragment)
        }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListDetailFragmentBinding {
        return ListDetailFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupObservers() {
        val vm = viewModel
        // Throws if observers are set up while no binding exists, so this must run only while the
        // view is alive.
        val binding = binding!!
        with(vm) {
            observe(loading) { loading -> binding.progressBar.setVisible(loading) }
            observe(emptyMessage) { message ->
                val emptyView = binding.emptyView
                emptyView.setEmptyText(message)
                emptyView.show()
            }
            observe(errorMessage) { message ->
                val errorView = binding.errorView
                errorView.setErrorText(message)
                errorView.show()
            }
            // Each emission replaces the whole list and makes the list visible; the empty and
            // error views are not hidden here.
            observe(apps) { list ->
                adapter.submitList(list)
                binding.recyclerView.show()
            }
            observe(itemEvents) { event ->
                when(event) {
                    is ListDetailItem.PlayStore -> {
                        val appId = event.fileAppInfo.packageName
                        val context = requireContext()

                        // isSuccess is false when startActivity throws, for example when no
                        // installed app handles the market scheme, and that triggers the web
                        // fallback below.
                        val playStoreOpened = runCatching {
                            val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(playStoreIntent)
                        }.isSuccess

                        // Fall back to the web store page when the market intent cannot be started
                        if (!playStoreOpened) {
                            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(webIntent)
                        }
                    }
                }
            }

            // onClearClick emits finished, so clearing a search always ends with the search bar
            // text cleared.
            observe(finished) {
                binding.floatingSearchBar.clearText()
            }
        }
    }

    override fun createViewModel(): ListDetailViewModel {
        // The provider is scoped to this fragment, and the factory builds the view model from a
        // lambda that holds this fragment.
        return ViewModelProvider(this, ListDetailViewModelFactory(ListDetailFactoryLambda(this)))[ListDetailViewModel::class.java]
    }

    override fun onDismiss() {
        findNavController().navigateUp()
    }

    override fun showResults(list: List<FileAppInfo>) {
        val binding = binding!!
        binding.noSearchResultView.hide()

        // Passed as the submitList callback so the smooth scroll to position 0 targets the new
        // list rather than the old one.
        val scrollToTopCallback = Runnable {
            binding.recyclerView.smoothScrollToPosition(initialPosition)
        }
        adapter.submitList(list, scrollToTopCallback)
    }

    override fun onEndIconClick(view: View) {}
    override fun onSearchFocusChanged(focused: Boolean) {}

    override fun onQueryChanged(text: String) {
        viewModel.debounceJob(text)
    }

    override fun showEmpty(query: String) {
        val binding = binding!!
        // The list is emptied before the message is shown; a query "abc" is formatted into the
        // not-found string.
        adapter.submitList(emptyList<FileAppInfo>())
        binding.noSearchResultView.run {
            setDescription(getString(R.string.apps_search_not_found, query))
            show()
        }
    }

    override fun onClearClick() {
        viewModel.apply {
            // The interactor is reset before finished is emitted, so observers of finished see a
            // search that has already been cleared.
            searchInteractor.reset()
            finished.value = Unit
        }
    }

    override fun clearResults() {
        val binding = binding!!
        binding.apply {
            noSearchResultView.hide()
            (recyclerView).scrollToPosition(initialPosition)
        }
    }

    override val screenName: String get() {
        return "List Detail"
    }

}
