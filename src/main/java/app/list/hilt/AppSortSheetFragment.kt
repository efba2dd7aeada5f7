/*
 * Shows a bottom sheet of sort choices backed by AppSortViewModel. The view model's item list
 * feeds an async diffing adapter, and item clicks go back to the view model. When sortSelected
 * fires, the sheet passes the choice to sortListener and dismisses itself. The view model is built
 * by SortViewModelFactory from the injected vmFactory and the "sortData" argument. Hilt injection
 * and the arguments must therefore both be in place before viewModel is first read.
 */
package app.list.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.AppSortSheetBinding
import app.cache.ItemDiffCallback
import app.cache.observe
import app.cache.setup
import app.search.callback.ItemConsumer
import app.list.sort.AppListSortData
import app.selection.item.SelectionItemDelegate
import app.selection.item.SimpleSelectionItem
import unnamed.PickerSelectionClickListener

@AndroidEntryPoint
class AppSortSheetFragment : BaseHiltListFragment<AppSortSheetBinding, AppSortViewModel>() {

    /**
     * Hilt fills this before use; SortViewModelFactory reads it, so an earlier access throws for
     * an uninitialized lateinit.
     */
    @Inject
    lateinit var vmFactory: AppSortViewModel.Factory

    var sortListener: ItemConsumer<AppListSortData>? = null

    /**
     * Lazy, so the view model is first read when the adapter is first needed.
     */
    private val adapter by lazy {
        // The view model handles clicks on the selection items
        val delegatesManager = AdapterDelegatesManager(
            SelectionItemDelegate(viewModel).createDelegate()
        )
        // The adapter diffs each submitted list in the background, which is why the view model
        // publishes a new list instance per change.
        AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback(), delegatesManager)
    }

    override fun bindView(binding: AppSortSheetBinding) {
        binding.recyclerView.setup()

        // Removing the item animator lets selection toggles redraw without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // Each button gets its own index, 0 or 1, together with this sheet.
        binding.ascendingButton.setOnClickListener(PickerSelectionClickListener(0, this))
        binding.descendingButton.setOnClickListener(PickerSelectionClickListener(1, this))
    }

    override fun setupViews() {
        val vm = viewModel
        observe(vm.itemsLiveData) { items ->
            adapter.items = items
        }
        observe(vm.sortSelected) { sortData ->
            sortListener?.accept(sortData)
            dismiss()
        }
    }

    override val screenName: String get() {
        return "Lists Sort"
    }

    override fun createViewModel(): AppSortViewModel {
        return viewModels<AppSortViewModel>(
            ownerProducer = { this },
            factoryProducer = { SortViewModelFactory(this) }
        ).value
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppSortSheetBinding {
        return AppSortSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens fully expanded so every option shows without dragging; if no behavior is returned,
        // nothing changes.
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic fun viewModelOf(sheet: AppSortSheetFragment): AppSortViewModel = sheet.viewModel
    }
}
