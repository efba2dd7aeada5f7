/*
 * Builds one selection item per sort field and marks the item whose id matches the current sort
 * type. A tap moves the selected flag and republishes the list.
 */
package app.apps.sort

import androidx.lifecycle.MutableLiveData
import app.ui.viewmodel.SingleLiveEvent
import app.selection.item.SimpleSelectionItem
import app.sort.AppSortData
import app.sort.AppSortType
import app.resources.ResourceProvider
import app.ui.viewmodel.ResourceViewModel

/**
 * Because it is a (SimpleSelectionItem) -> Unit, the instance itself can be used as the item click
 * callback.
 */
class AppSortViewModel(
    resourceProvider: ResourceProvider,
    private var sortData: AppSortData
) : ResourceViewModel(resourceProvider), (SimpleSelectionItem) -> Unit {

    val items = MutableLiveData<List<SimpleSelectionItem>>()

    private val simpleItems: List<SimpleSelectionItem>

    /**
     * Set only in init, when sortData's type matches one of sortFields. invoke reads it first, so
     * that match is required.
     */
    lateinit var selectedSimpleSelectionItem: SimpleSelectionItem

    val selectionEvent = SingleLiveEvent<AppSortData>()

    /**
     * This order is the display order; items are matched to sortData by id.
     */
    @JvmField val sortFields = listOf(
        AppSortType.APP_NAME,
        AppSortType.PACKAGE_NAME,
        AppSortType.APK_SIZE,
        AppSortType.UPDATE_DATE,
        AppSortType.INSTALL_DATE,
        AppSortType.TARGET_SDK,
        AppSortType.MIN_SDK,
        AppSortType.UID
    )

    init {

        simpleItems = sortFields.map {
            // For example, if sortData.sortType is PACKAGE_NAME, only the second item starts
            // selected and is stored as the current selection.
            val selected = it.id == sortData.sortType.id
            SimpleSelectionItem(
                it.id,
                it.titleRes,
                it.icon,
                selected
            ).also { item ->
                if (selected) {
                    selectedSimpleSelectionItem = item
                }
            }
        }.also {
            items.value = it
        }
    }

    override fun invoke(item: SimpleSelectionItem) {
        // The old flag is cleared before the new one is set. Tapping the already-selected item
        // therefore leaves it selected.
        selectedSimpleSelectionItem.isSelected = false
        item.isSelected = true
        selectedSimpleSelectionItem = item
        // A copy is posted so that observers receive a new list instance, even though the items
        // were changed in place.
        items.value = simpleItems.toList()
    }

    interface SortSelectionListener
}
