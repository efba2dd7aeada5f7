/*
 * Creates AppSortViewModel from the fragment's "app_sort_data" argument and a resource provider
 * taken from the injected component.
 */
package app.apps.sort

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.AppComponent
import app.core.AppSortListener
import app.sort.AppSortData

class AppSortViewModelFactory(private val fragment: AppSortSheetFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.vmFactory
        // requireArguments throws when no arguments are set. The cast below throws when the entry
        // is missing or has another type.
        val parcelable = fragment.requireArguments().getParcelable<Parcelable>("app_sort_data")
        val sortData = parcelable as AppSortData
        // The resource provider comes from the application component behind the injected factory
        val component = (factory as AppSortListener).holder
        // modelClass is ignored and the result is cast to T, so this factory serves only requests
        // for AppSortViewModel.
        return AppSortViewModel(
            resourceProvider = AppComponent.provideResourceProvider(
                component.appComponent()
            ),
            sortData = sortData
        ) as T
    }
}
