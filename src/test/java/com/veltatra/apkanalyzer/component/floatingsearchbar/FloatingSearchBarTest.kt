/*
 * Checks the search bar's end icon in three layouts, each inflated through its binding with the
 * app theme. The first bar hides its end icon and shows a clear icon while the search field has
 * focus, and it forwards each focus change to its delegate. The second shows a custom end icon
 * with padding and sets no focus listener. The third keeps its end icon invisible.
 */
package com.veltatra.apkanalyzer.component.floatingsearchbar

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.SearchListBinding
import app.databinding.SearchResultBinding
import app.databinding.SearchScreenBinding
import app.info.events.AppInfoActions
import com.veltatra.apkanalyzer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The end-icon modes of the search bar, as the screens' layouts set them. */
@RunWith(RobolectricTestRunner::class)
class FloatingSearchBarTest {
    /**
     * Inflating with the app theme lets the layouts' theme attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ApkAnalyzer)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun clearOnFocusModeSwapsTheOverflowIconForTheClearIconWhileFocused() {
        val bar = SearchScreenBinding.inflate(inflater, null, false).floatingSearchBar
        val focus = mutableListOf<Boolean>()
        // The delegate records only the focus values it receives, so their order can be checked.
        bar.delegate = object : AppInfoActions {
            override fun onEndIconClick(view: View) = Unit
            override fun onClearClick() = Unit
            override fun onSearchFocusChanged(hasFocus: Boolean) { focus += hasFocus }
            override fun onQueryChanged(query: String) = Unit
            override fun onDismiss() = Unit
        }
        val views = bar.binding
        assertEquals(context.getString(R.string.apps_search_hint), views.edtSearch.hint.toString())
        assertEquals(View.VISIBLE, views.imgStart.visibility)
        assertEquals(View.VISIBLE, views.imgEnd.visibility)
        assertNotNull(views.imgEnd.drawable)

        // Focus is given by calling the field's listener directly, first true and then false.
        views.edtSearch.onFocusChangeListener.onFocusChange(views.edtSearch, true)
        assertEquals(View.INVISIBLE, views.imgEnd.visibility)
        assertEquals(View.VISIBLE, views.imgClear.visibility)

        views.edtSearch.onFocusChangeListener.onFocusChange(views.edtSearch, false)
        assertEquals(View.VISIBLE, views.imgEnd.visibility)
        assertEquals(View.INVISIBLE, views.imgClear.visibility)
        // Each focus change reached the delegate once, in order.
        assertEquals(listOf(true, false), focus)
    }

    @Test
    fun customModeShowsItsOwnIconWithPaddingAndNoneModeHidesTheEndIcon() {
        val custom = SearchResultBinding.inflate(inflater, null, false).floatingSearchBar.binding
        assertEquals(View.VISIBLE, custom.imgEnd.visibility)
        assertNotNull(custom.imgEnd.drawable)
        // components_fragment asks for 12dp on each side
        assertEquals((12 * context.resources.displayMetrics.density + 0.5f).toInt(), custom.imgEnd.paddingTop)
        // In custom mode the field has no focus listener, so focus cannot swap the icons.
        assertNull(custom.edtSearch.onFocusChangeListener)

        val none = SearchListBinding.inflate(inflater, null, false).floatingSearchBar.binding
        // INVISIBLE rather than GONE, so the icon keeps its space in the bar.
        assertEquals(View.INVISIBLE, none.imgEnd.visibility)
    }
}
