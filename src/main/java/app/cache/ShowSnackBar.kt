package app.cache

import android.view.View
import app.cache.snackbar.SnackBarActionClickListener
import app.cache.snackbar.SnackBarData
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [data] in a snackbar anchored to this view, moved vertically by [translationY] (negative
 * values lift it, e.g. above a bottom navigation bar).
 */
fun View.showSnackBar(data: SnackBarData, translationY: Float = 0f): Snackbar {
    // A null text shows an empty bar instead of throwing.
    val snackbar = Snackbar.make(this, data.text.orEmpty(), data.duration)
    data.action?.let { action ->
        val listener = SnackBarActionClickListener(action)
        val labelResId = action.labelResId
        // An explicit text wins over the label resource; with neither, the bar has no action.
        if (action.text != null) snackbar.setAction(action.text, listener)
        else if (labelResId != null) snackbar.setAction(labelResId, listener)
    }
    // Set before show, so the bar first appears at the moved position.
    snackbar.view.translationY = translationY
    snackbar.show()
    return snackbar
}
