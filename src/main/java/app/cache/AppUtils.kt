package app.cache

import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.flow.JobRestarter
import com.google.android.material.snackbar.Snackbar
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Static helpers for Java callers (and Kotlin callers that use the AppUtils.x form). The view,
 * LiveData and navigation ones call the extension functions of this package.
 */
object AppUtils {

    // region UI helpers

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
        owner.observe(liveData, observer)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun showDialog(context: Context, data: DialogData): AlertDialog = context.showDialog(data)

    @JvmStatic
    fun showSnackBar(view: View, data: SnackBarData, translationY: Float): Snackbar =
        view.showSnackBar(data, translationY)

    /**
     * [View.showPopupMenu] for Java callers; as with Kotlin default arguments, bit 2 of [mask]
     * means "use the default gravity".
     */
    @JvmStatic
    fun showPopupMenu(view: View, menuRes: Int, gravity: Int, onClick: (MenuItem) -> Unit, mask: Int): PopupMenu =
        view.showPopupMenu(menuRes, if (mask and 2 != 0) Gravity.NO_GRAVITY else gravity, onClick)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView): RecyclerView = recyclerView.setup()

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections, extras: Navigator.Extras) =
        navController.navigate(directions, extras)

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections): Boolean =
        navController.navigateSafe(directions)

    /**
     * Returns a function that runs [f] with its latest argument once [delayTimeMillis] have passed
     * without another call; each call cancels the run still waiting from the previous one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> debounce(delayTimeMillis: Long, scope: CoroutineScope, f: (T) -> Unit): (T) -> Unit =
        JobRestarter(Ref.ObjectRef<Job?>(), scope, delayTimeMillis, f) as (T) -> Unit

    /**
     * Shows or hides the quick action bar, sliding it in from / out to the [gravity] edge.
     */
    @JvmStatic
    fun updateQuickActionView(quickActionView: QuickActionView, show: Boolean, gravity: Int) {
        TransitionManager.beginDelayedTransition(quickActionView.parent as ViewGroup, Slide(gravity))
        quickActionView.setVisible(show)
    }

    // endregion UI helpers
}
