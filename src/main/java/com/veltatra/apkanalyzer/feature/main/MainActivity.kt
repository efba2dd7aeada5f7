package com.veltatra.apkanalyzer.feature.main

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.cache.observe
import app.databinding.MainActivityBinding
import app.flow.BottomNavListener
import app.main.MainActivityBase
import app.main.NavControllerListener
import app.main.ToolbarNavigationCallbacks
import com.veltatra.apkanalyzer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * The app's only activity: a bottom navigation over the top-level screens, each tab a
 * NavHostFragment of its own graph that keeps its own back stack (added once, hidden while another
 * tab is shown). The shown screen's toolbar is the action bar.
 */
@AndroidEntryPoint
class MainActivity : MainActivityBase<MainActivityBinding>(), NavController.OnDestinationChangedListener {

    /** Hands this activity to the fragment callbacks that set the action bar. */
    class NavigationListenerFactory(@JvmField val mainActivity: MainActivity)

    /**
     * Index 0 is the home tab; each index also names its fragment tag.
     */
    private val navGraphIds = listOf(R.xml.apps_graph, R.xml.lists_graph, R.xml.settings_graph)
    private val toolbarCallbacks = ToolbarNavigationCallbacks(NavigationListenerFactory(this))

    /** The NavController of the shown tab. */
    val currentNavController = MutableLiveData<Any?>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainActivityBinding =
        MainActivityBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * true also covers fragments in child managers, such as the screens inside each
         * NavHostFragment.
         */
        supportFragmentManager.registerFragmentLifecycleCallbacks(toolbarCallbacks, true)
        observe(currentNavController) { NavControllerListener(this).invoke(it) }
        // After a recreation the bottom navigation has its selected tab back only in
        // onRestoreInstanceState.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    private fun setupBottomNavigation() {
        val bottomNav = binding!!.bottomNav
        val fragmentManager = supportFragmentManager
        val menuTags = SparseArray<String>()
        val currentTagRef = Ref.ObjectRef<String?>()
        val isHomeRef = Ref.BooleanRef()
        var homeTag = ""
        var homeItemId = 0
        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            // Reuses the fragment restored under this tag, so a recreation keeps each tab's back
            // stack.
            val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId)
            // Menu item ids must equal the graph ids, as the selected item and menuTags are
            // matched against them.
            val itemId = navHostFragment.navController.graph.id
            if (index == 0) {
                homeTag = tag
                homeItemId = itemId
            }
            menuTags.put(itemId, tag)
            val transaction = fragmentManager.beginTransaction()
            if (bottomNav.selectedItemId == itemId) {
                currentTagRef.element = tag
                isHomeRef.element = index == 0
                currentNavController.value = navHostFragment.navController
                // As primary navigation fragment, that tab's NavHostFragment gets back presses
                // first.
                transaction.show(navHostFragment).setPrimaryNavigationFragment(navHostFragment)
            } else {
                transaction.hide(navHostFragment)
            }
            // commitNow applies the show or hide before the next tab is handled and before the
            // listeners below are set.
            transaction.commitNow()
        }
        bottomNav.setOnNavigationItemSelectedListener(
            BottomNavListener(fragmentManager, menuTags, currentTagRef, homeTag, isHomeRef, currentNavController)
        )
        // Back from another tab's first screen pops the tab switch: the home tab is selected again.
        fragmentManager.addOnBackStackChangedListener {
            if (!isHomeRef.element && !fragmentManager.isOnBackStack(homeTag)) {
                bottomNav.selectedItemId = homeItemId
            }
        }
    }

    private fun obtainNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        // commitNow so the fragment is created and its navController is ready when the caller
        // reads it right after.
        fragmentManager.beginTransaction().add(R.id.navHostContainer, navHostFragment, tag).commitNow()
        return navHostFragment
    }

    private fun FragmentManager.isOnBackStack(backStackName: String): Boolean =
        (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == backStackName }

    /**
     * A tab switch registers this listener again, and the tab's controller reports its shown screen
     * at once: that screen's toolbar becomes the action bar again (a shown tab creates no views).
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        logLifecycle("onDestinationChanged ${destination.displayName}")
        val fragment = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull { it.navController == controller }?.childFragmentManager?.primaryNavigationFragment
        // No view yet: the screen's own view creation will reach the callbacks anyway.
        val view = fragment?.view ?: return
        // Sent as if the view had just been created, with no saved state.
        toolbarCallbacks.onFragmentViewCreated(supportFragmentManager, fragment, view, null)
    }
}
