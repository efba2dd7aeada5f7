/*
 * Keeps the sort options as selection items and tracks which one is selected. The sheet's adapter
 * renders itemsLiveData. Clicks arrive through invoke because the class itself is a function
 * taking a SimpleSelectionItem. sortSelected is a one-shot event that the sheet consumes to
 * deliver a choice.
 */
package app.list.hilt

import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.resources.ResourceProvider
import app.ui.viewmodel.ResourceViewModel
import app.ui.viewmodel.SingleLiveEvent
import app.list.sort.AppListSortData
import app.list.sort.AppListSortType
import app.selection.item.SimpleSelectionItem

class AppSortViewModel @AssistedInject constructor(
    resourceProvider: ResourceProvider,
    @Assisted private val sortData: AppListSortData
) : ResourceViewModel(resourceProvider), (SimpleSelectionItem) -> Unit {
    val itemsLiveData: MutableLiveData<List<SimpleSelectionItem>> = MutableLiveData()
    @JvmField val sortSelected: SingleLiveEvent<AppListSortData> = SingleLiveEvent()

    @JvmField val sortTypes = listOf(AppListSortType.NAME, AppListSortType.DATE, AppListSortType.APP_COUNT)
    private val listItems: List<SimpleSelectionItem>

    /**
     * Set only when init finds a type id matching sortData; invoke needs that match to have
     * happened.
     */
    lateinit var selectedSimpleSelectionItem: SimpleSelectionItem

    init {
        // Builds one item per sort type. For sortData with NAME, only the NAME item starts
        // selected, while DATE and APP_COUNT start unselected.
        listItems = sortTypes.map { sortType ->
            val selected = sortType.id == sortData.sortType.id
            val item = SimpleSelectionItem(sortType.id, sortType.titleRes, sortType.icon, selected)
            if (selected) {
                selectedSimpleSelectionItem = item
            }
            item
        }
        itemsLiveData.value = listItems
    }

    // Makes the given item the only selected one and publishes a fresh copy of the list
    override fun invoke(item: SimpleSelectionItem) {
        // The previous item is cleared before the new one is set, so clicking the already selected
        // item leaves it selected.
        selectedSimpleSelectionItem.isSelected = false
        item.isSelected = true
        selectedSimpleSelectionItem = item
        itemsLiveData.value = listItems.toList()
    }

    /**
     * Hilt supplies ResourceProvider, and the caller passes sortData when it calls create.
     */
    @AssistedFactory
    interface Factory {
        fun create(sortData: AppListSortData): AppSortViewModel
    }
}
