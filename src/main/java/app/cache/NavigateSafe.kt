package app.cache

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the first navigation has already left the screen is ignored. Returns whether it navigated.
 */
fun NavController.navigateSafe(directions: NavDirections): Boolean {
    // Also returns false when there is no current destination, e.g. before the graph is set.
    currentDestination?.getAction(directions.actionId) ?: return false
    navigate(directions)
    return true
}
