/*
 * Switches a bottom navigation bar between tabs, each hosted by a NavHostFragment that the
 * FragmentManager finds by tag. A selection maps the menu item id to a tag through menuTags, pops
 * back to the home entry, and shows the chosen fragment unless it is home. It then writes the new
 * tag and home flag into the Ref holders, which it shares with whoever builds it, and posts the
 * chosen NavController to the LiveData.
 */
package app.flow

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavListener constructor(
    private val fragmentManager: FragmentManager,
    private val menuTags: SparseArray<String>,
    private val currentTagRef: Ref.ObjectRef<String?>,
    private val homeTag: String,
    private val isHomeRef: Ref.BooleanRef,
    private val callback: MutableLiveData<Any?>,
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // After state is saved, a commit would throw IllegalStateException, so the selection is
        // refused and the item stays unselected.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedItemTag = menuTags[item.itemId]
        // Reselecting the current tab returns false, so nothing is popped or posted.
        if (currentTagRef.element == newlySelectedItemTag) {
            return false
        }

        // Return to the home entry before switching tabs
        fragmentManager.popBackStack(
            homeTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )

        // The cast fails if menuTags has no tag for the item id or no NavHostFragment carries that
        // tag.
        val selectedFragment = fragmentManager.findFragmentByTag(
            newlySelectedItemTag,
        ) as NavHostFragment

        // For home, the inclusive pop is the whole switch; other tabs record their transaction
        // under homeTag, so the next pop to homeTag undoes it.
        if (homeTag != newlySelectedItemTag) {
            fragmentManager
                .beginTransaction()
                .show(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment).apply {
                    menuTags.forEach { _, value ->
                        if (value != newlySelectedItemTag) {
                            hide(
                                fragmentManager.findFragmentByTag(homeTag)!!,
                            )
                        }
                    }
                }
                .addToBackStack(homeTag)
                .setReorderingAllowed(true)
                .commit()
        }

        currentTagRef.element = newlySelectedItemTag
        isHomeRef.element = newlySelectedItemTag == homeTag

        // setValue must run on the main thread.
        callback.value = selectedFragment.navController

        return true
    }
}
