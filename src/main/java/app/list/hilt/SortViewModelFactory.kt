/*
 * Builds AppSortViewModel for the sort sheet from the fragment's injected factory and its
 * "sortData" argument.
 */
package app.list.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.list.sort.AppListSortData

class SortViewModelFactory(
    private val fragment: AppSortSheetFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val sheetFragment: AppSortSheetFragment = fragment
        // requireArguments throws when the fragment has no arguments, and the cast throws when the
        // "sortData" key is absent.
        return sheetFragment.vmFactory.create(
            sortData = sheetFragment.requireArguments().getParcelable<AppListSortData>("sortData") as AppListSortData
        ) as T
    }
}
