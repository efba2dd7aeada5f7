/*
 * Builds, shows and returns a popup menu anchored to a view. It inflates the menu in the app's
 * theme and sends item taps to a listener that also receives the view, the menu resource and the
 * themed context.
 */
package app.cache

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import app.flow.MenuItemClickListener
import com.veltatra.apkanalyzer.R

/** Shows the popup menu [menuRes] anchored to this view; a tapped item goes to [onClick]. */
fun View.showPopupMenu(
    @MenuRes menuRes: Int,
    gravity: Int = Gravity.NO_GRAVITY,
    onClick: (MenuItem) -> Unit,
): PopupMenu {
    // Wrapping the context in Theme_ApkAnalyzer styles the popup with the app theme, whatever
    // theme the view's own context has.
    val themedContext = ContextThemeWrapper(context, R.style.Theme_ApkAnalyzer)
    val popupMenu = PopupMenu(themedContext, this, gravity)
    popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
    popupMenu.setOnMenuItemClickListener(MenuItemClickListener(this, menuRes, onClick, themedContext))
    popupMenu.show()
    return popupMenu
}
