package app.cache

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives this list a vertical linear layout manager. */
fun RecyclerView.setup(): RecyclerView {
    // Replaces any layout manager set before, e.g. one from the layout XML.
    layoutManager = LinearLayoutManager(context)
    return this
}
