/*
 * Navigation action from the lists screen to the list detail screen, carrying one ListContent
 * argument. getArguments puts it into a Bundle under the key "listContent", as a Parcelable or a
 * Serializable depending on which interface the class implements. Equality and hash code depend
 * only on listContent, so two actions with equal content compare equal.
 */
package app.core.lists

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.common.ListContent
import java.io.Serializable

internal class ListsToListDetailAction(val listContent: ListContent) : NavDirections {

    override fun getActionId(): Int
        = R.id.action_listsFragment_to_listDetailFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle().apply {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ListContent::class.java)) {
                    putParcelable("listContent", listContent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ListContent::class.java)) {
                    putSerializable("listContent", listContent as Serializable)
                } else {
                    // If neither interface is implemented, the argument cannot go into a Bundle,
                    // so building the arguments throws.
                    throw UnsupportedOperationException(ListContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is app.core.lists.ListsToListDetailAction) return false

        if (listContent != other.listContent) return false

        return true
    }

    override fun hashCode(): Int {
        return listContent.hashCode()
    }

    override fun toString(): String {
        return "ActionListsFragmentToListDetailFragment(listContent=${listContent})"
    }
}
