package app.cache

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for lists whose items are changed in place and then submitted again (e.g. the
 * selection flag of a sort choice): items are the same when equal, and their content is always
 * rebound, since the old list already holds the changed objects.
 */
class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /**
     * Always false, so every item that survives a submit is rebound, even when nothing in it
     * changed.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
}
