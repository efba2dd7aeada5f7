package app.cache

import android.view.View

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** VISIBLE when [visible] is true, GONE otherwise. */
fun View.setVisible(visible: Boolean = true) {
    // GONE rather than INVISIBLE, so a hidden view frees its space; with no argument it shows.
    if (visible) visible() else gone()
}

/** Hides the view but keeps its space in the layout (INVISIBLE). */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}
