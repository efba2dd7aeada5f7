/*
 * Shows a bottom sheet for choosing how apps are sorted. AppSortViewModel owns the selection
 * items, and this fragment copies each published list into a differ-backed adapter. When the view
 * model's selectionEvent fires, the chosen AppSortData goes to selectionListener and the sheet
 * closes. The view model comes from AppSortViewModelFactory, which reads the injected vmFactory
 * and the fragment's arguments.
 */
package app.apps.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cache.ItemDiffCallback
import app.cache.observe as observeChange
import unnamed.CardSelectionClickListener
import app.databinding.AppSortSheetBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.search.callback.ItemConsumer
import app.selection.item.SelectionItemDelegate
import app.sort.AppSortData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import app.cache.disableChangeAnimation

class AppSortSheetFragment : HiltBaseFragment<AppSortSheetBinding, AppSortViewModel>() {
    override val screenName = "Apps Sort"

    /**
     * AppSortViewModelFactory casts this to AppSortListener when the view model is first created,
     * so injection must be done before viewModel is first used.
     */
    @Inject
    lateinit var vmFactory: AppSortViewModel.SortSelectionListener

    /**
     * This is lazy so that viewModel is read only when the adapter is first needed. The view model
     * is passed to the item delegate as its callback.
     */
    private val adapter by lazy {
        AsyncListDifferDelegationAdapter(
            ItemDiffCallback(),
            AdapterDelegatesManager(SelectionItemDelegate(viewModel).createDelegate())
        )
    }

    var selectionListener: ItemConsumer<AppSortData>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AppSortSheetBinding.inflate(inflater, container, false)

    override fun bindView(binding: AppSortSheetBinding) {
        binding.recyclerView.apply {
            disableChangeAnimation()
            // The item animator is removed entirely, so a change of selection redraws rows without
            // any animation.
            itemAnimator = null
            adapter = this@AppSortSheetFragment.adapter
        }
        binding.ascendingButton.setOnClickListener(CardSelectionClickListener(0, this))
        binding.descendingButton.setOnClickListener(CardSelectionClickListener(1, this))
    }

    override fun setupViews() {
        // The view model publishes a new list copy on each selection. AsyncListDiffer skips a
        // submission only when it is the same list instance.
        observeChange(viewModel.items) {
            adapter.items = it
        }
        // A single-shot event, so a choice is handed on once and the sheet closes. With no
        // listener set, the choice is dropped, but the sheet still dismisses.
        observeChange(viewModel.selectionEvent) { data ->
            selectionListener?.accept(data)
            dismiss()
        }
    }

    override fun createViewModel(): AppSortViewModel {
        // The custom factory supplies the constructor arguments. The viewModels delegate keeps one
        // instance for this fragment across configuration changes.
        val sortViewModel: AppSortViewModel by viewModels { AppSortViewModelFactory(this) }
        return sortViewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Opens fully expanded so every sort field is visible. If no behaviour is found, the state
        // is left unchanged.
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }


}
