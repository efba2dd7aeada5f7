/*
 * Builds the sort view model by casting the sheet's "sortData" argument to CompInfoSortData and
 * passing it to the sheet's injected assisted factory.
 */
package app.feature.compsort

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import component.sort.CompInfoSortData

class CompSortViewModelFactory(
    private val fragment: CompSortSheet,
) : androidx.lifecycle.ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vmf = fragment.vmFactory
        val sortData = fragment.requireArguments().getParcelable<Parcelable>("sortData") as CompInfoSortData
        return vmf
            .create(
                sortData = sortData,
            ) as T
    }
}
