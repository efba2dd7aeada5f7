/*
 * Holds the rows and selection state for the component sort sheet. At construction it turns the
 * three sort fields into SimpleSelectionItem rows and marks the one whose id matches the incoming
 * sortData. Row taps arrive through invoke, which moves the selection. selectSort maps the
 * selected row back to its ComponentSortType and emits it with the chosen direction on
 * itemSelectEvents.
 */
package app.feature.compsort

import androidx.lifecycle.MutableLiveData
import app.selection.item.SimpleSelectionItem
import app.ui.viewmodel.ResourceViewModel
import app.ui.viewmodel.SingleLiveEvent
import app.resources.ResourceProvider
import component.sort.CompInfoSortData
import component.sort.ComponentSortType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CompSortViewModel @AssistedInject constructor(
    resourceProvider: ResourceProvider,
    @Assisted val sortData: CompInfoSortData,
) : ResourceViewModel(resourceProvider), (SimpleSelectionItem) -> Unit {

    val sortItems: List<SimpleSelectionItem>

    val sortState = MutableLiveData<List<SimpleSelectionItem>>()

    val itemSelectEvents = SingleLiveEvent<CompInfoSortData>()

    private val sortFields = listOf(
        ComponentSortType.COMPONENT_NAME,
        ComponentSortType.PACKAGE_NAME,
        ComponentSortType.EXPORT_STATUS,
    )

    /**
     * Precondition: sortData.sortType must share an id with one of sortFields. Otherwise this
     * field stays unset and invoke and selectSort throw when reading it.
     */
    lateinit var selectedSimpleSelectionItem: SimpleSelectionItem

    init {
        sortItems = sortFields.map { c ->
            val selected = c.id == sortData.sortType.id
            val item = SimpleSelectionItem(
                c.id,
                c.titleRes,
                c.icon,
                selected,
            )
            if (selected) {
                selectedSimpleSelectionItem = item
            }
            item
        }
        sortState.value = sortItems
    }

    // Selection callback handed to the item delegate
    override fun invoke(item: SimpleSelectionItem) {
        selectedSimpleSelectionItem.isSelected = false
        item.isSelected = true
        selectedSimpleSelectionItem = item
        // Posts a copy rather than sortItems itself, because AsyncListDiffer ignores a submit of
        // the very list instance it already holds.
        sortState.value = sortItems.toList()
    }

    /**
     * Emits the selected sort field with the chosen direction (the sheet's ascending and descending
     * buttons).
     */
    fun selectSort(descending: Boolean) {
        val sortType = sortFields.firstOrNull { it.id == selectedSimpleSelectionItem.itemId } ?: return
        // Example: after a tap on the export row, the descending button emits
        // CompInfoSortData(EXPORT_STATUS, true).
        itemSelectEvents.value = CompInfoSortData(sortType, descending)
    }

    @AssistedFactory
    interface CompSortAssistedFactory {
        fun create(sortData: CompInfoSortData): CompSortViewModel
    }
}
