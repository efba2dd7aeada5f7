/*
 * Screen status: either still loading or fully loaded.
 */
package app.settings

sealed class ViewState {
    data object Loading : ViewState()

    data object Loaded : ViewState()
}
