package app.cache

import androidx.recyclerview.widget.RecyclerView

/** Hides the soft keyboard as soon as the user starts dragging this list. */
fun RecyclerView.hideKeyboardOnDrop() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag hides it; a programmatic scroll that settles without dragging
            // leaves the keyboard as it is.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) recyclerView.hideKeyboard()
        }
    })
}
