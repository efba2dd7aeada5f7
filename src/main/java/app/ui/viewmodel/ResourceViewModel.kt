/*
 * Base view model that forwards string lookups and formatting to the ResourceProvider it is given.
 */
package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.resources.ResourceProvider

open class ResourceViewModel(
    @JvmField val resourceProvider: ResourceProvider
) : ViewModel() {

    fun getString(resId: Int): String = resourceProvider.getString(resId)

    /**
     * Spread with * so each argument reaches the provider separately rather than as one array.
     */
    fun getFormattedString(resId: Int, vararg formatArgs: Any?): String =
        resourceProvider.getFormattedString(resId, *formatArgs)
}
