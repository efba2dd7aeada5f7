/*
 * Shows a bottom sheet where the user picks a component sort field and direction, then reports the
 * choice through adapterListener. The view model comes from CompSortViewModelFactory, which reads
 * the injected vmFactory and the "sortData" argument. So the sheet must be made through
 * newInstance and injected before the view model is first touched. Rows render the view model's
 * sortState, and a row tap moves the selection inside the view model. The ascending or descending
 * button makes it emit a CompInfoSortData on itemSelectEvents, which the sheet forwards before
 * dismissing itself.
 */
package app.feature.compsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.search.callback.ItemConsumer
import app.feature.compsort.HiltBaseFragment
import app.databinding.AppSortSheetBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.selection.item.SelectionItemDelegate
import app.cache.ItemDiffCallback
import app.cache.AppUtils
import component.sort.CompInfoSortData
import androidx.core.os.bundleOf
import javax.inject.Inject

class CompSortSheet : HiltBaseFragment<AppSortSheetBinding, CompSortViewModel>() {

    /**
     * Built on first use. The view model goes to the row delegate as the row-tap callback, since
     * it is itself a (SimpleSelectionItem) -> Unit.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Any> by lazy {
        AsyncListDifferDelegationAdapter(
            ItemDiffCallback(),
            AdapterDelegatesManager(SelectionItemDelegate(viewModel).createDelegate()),
        )
    }

    @Inject
    lateinit var vmFactory: CompSortViewModel.CompSortAssistedFactory
    var adapterListener: ItemConsumer<CompInfoSortData>? = null

    override fun createViewModel(): CompSortViewModel {
        val sortViewModel: CompSortViewModel by viewModels { CompSortViewModelFactory(this) }
        return sortViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): AppSortSheetBinding {
        return AppSortSheetBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded. The safe call skips this when no behavior is returned.
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setupViews() {
        AppUtils.observe(this, viewModel.sortState) { items ->
            adapter.items = items
        }

        // Forwards the result only if a listener is set. The sheet closes either way.
        AppUtils.observe(this, viewModel.itemSelectEvents) { item ->
            adapterListener?.accept(item)
            dismiss()
        }
    }

    override fun bindView(binding: AppSortSheetBinding) {
        AppUtils.setupRecyclerView(binding.recyclerView)
        // Rows are redrawn without item change animations when the selection moves.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        binding.ascendingButton.setOnClickListener {
            viewModel.selectSort(false)
        }

        binding.descendingButton.setOnClickListener {
            viewModel.selectSort(true)
        }
    }

    override val screenName: String
        get() = "Components Sort"

    companion object {
        /** A sheet that starts from [sortData] (its "sortData" argument). */
        fun newInstance(sortData: CompInfoSortData): CompSortSheet =
            CompSortSheet().apply { arguments = bundleOf("sortData" to sortData) }
    }
}
