/*
 * Checks that a row click in the quick action bar reaches the listener once when two clicks come
 * back to back, and again after 700 ms. It builds a QuickActionView in the app theme and binds the
 * UNINSTALL row through the bar's own adapter.
 */
package app.cache.adapter

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.QuickActionItemBinding
import app.quickaction.QuickAction
import app.quickaction.adapter.QuickActionItemAdapter
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Row clicks of a BindingAdapter (here the quick action bar's) are debounced by 700 ms. */
@RunWith(RobolectricTestRunner::class)
class DebouncedItemClickTest {

    @Test
    fun aSecondClickWithin700MsIsDropped() {
        // The themed context lets the view and its rows resolve the attributes that the app theme
        // defines.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ApkAnalyzer)
        val quickActionView = QuickActionView(context, null)
        val clicked = mutableListOf<QuickAction>()
        quickActionView.setOnItemClickListener(OnItemClick<QuickAction, QuickActionItemBinding> { item, _, _ -> clicked += item })
        val adapter = quickActionView.binding.recyclerView.adapter as QuickActionItemAdapter
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // The position passed is the enum ordinal, so the bound row is UNINSTALL.
        adapter.onBindViewHolder(holder, QuickAction.UNINSTALL.ordinal)

        holder.itemView.performClick()
        // The second click comes at once, within the 700 ms window, so the list still holds a
        // single UNINSTALL.
        holder.itemView.performClick()
        assertEquals(listOf(QuickAction.UNINSTALL), clicked)

        // After 700 ms have passed, the window has closed and the third click is delivered.
        Thread.sleep(700)
        holder.itemView.performClick()
        assertEquals(listOf(QuickAction.UNINSTALL, QuickAction.UNINSTALL), clicked)
    }
}
