/*
 * Drives the components screen of the notes app's detail page under Robolectric. Each test opens
 * the Activities list with openActivities, then acts on the toolbar icons, the search field, the
 * sort sheet or a row. It calls settle before it reads the screen again, and checks the names the
 * rows property returns.
 */
package com.veltatra.apkanalyzer.feature.components

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.openNotesDetail
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The very tall w2000dp-h3000dp screen lets the RecyclerView lay out every row, so rows, which
 * reads only attached children, sees the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h3000dp")
class ComponentsFragmentTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /**
     * Starts on the notes app's detail page and taps its Activities count card, so the shown
     * screen lists that app's activities.
     */
    private fun openActivities(): MainActivity = openNotesDetail().apply { tapText("Activities") }

    /** The component names the list shows, top to bottom. */
    private val MainActivity.rows: List<String>
        get() {
            // The cast-free lookup assumes the shown screen has this RecyclerView, and requireView
            // throws if the screen has no view yet.
            val list = shownScreen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Children come in layout order, so the list reads top to bottom. Rows outside the
            // laid-out area would be missing, which the tall qualifier avoids.
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtComponentName).text.toString() }
        }

    private fun MainActivity.search(text: String) {
        // setText goes through the same text watcher as typing, so the screen filters as it would
        // for a user.
        findViewById<EditText>(R.id.edtSearch).setText(text)
        settle() // past the search's 100 ms debounce
    }

    @Test
    fun eachCountCardListsThatTypeOfComponentAndTheStartIconGoesBack() {
        val activity = openActivities()
        assertTrue(activity.shownScreen is ComponentsFragment)
        // Editor comes before Main with no sort chosen, which is the reverse of the
        // descending-name order the sort test expects.
        assertEquals(listOf("Editor", "Main"), activity.rows)
        // The start icon leaves the components list and returns to the app detail page.
        activity.findViewById<View>(R.id.imgStart).performClick()
        settle()
        assertTrue(activity.shownScreen is AppDetailFragment)
        // A different count card lists only its own type: for content providers, just Data.
        activity.tapText("Content providers")
        assertEquals(listOf("Data"), activity.rows)
    }

    @Test
    fun theSearchKeepsTheMatchingComponentsAndTellsWhenNoneMatch() {
        val activity = openActivities()
        // The lowercase query "edi" still keeps "Editor", so matching ignores case.
        activity.search("edi")
        assertEquals(listOf("Editor"), activity.rows)
        activity.search("xyz")
        // The empty result shows a message quoting the query, looked for anywhere in the window.
        assertNotNull(activity.window.decorView.find("No app matches \"xyz\""))
        // The clear icon empties the query, and after settle both rows are back.
        activity.findViewById<View>(R.id.imgClear).performClick()
        settle()
        assertEquals(listOf("Editor", "Main"), activity.rows)
    }

    @Test
    fun theSortSheetSortsByTheChosenFieldInTheChosenDirection() {
        val activity = openActivities()
        activity.findViewById<View>(R.id.imgEnd).performClick()
        settle()
        // The sort sheet is a child fragment of the shown screen with tag component_sort. The !!
        // fails the test if the end icon did not open it.
        val sheet = activity.shownScreen.childFragmentManager.findFragmentByTag("component_sort")!!
        activity.tapText("Component name", sheet.requireView())
        sheet.requireView().findViewById<View>(R.id.btnDescending).performClick()
        settle()
        assertNull(activity.shownScreen.childFragmentManager.findFragmentByTag("component_sort"))
        // Descending by component name puts Main before Editor.
        assertEquals(listOf("Main", "Editor"), activity.rows)
    }

    @Test
    fun anExportedActivityOpensAndOneNotExportedShowsWhyNot() {
        val activity = openActivities()
        activity.tapText("Main")
        // The launch is recorded on the application's shadow and read from there.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName("com.example.notes", "com.example.notes.Main"), started.component)
        // The launch must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        activity.tapText("Editor") // settle let the 700 ms click debounce pass
        // Tapping an activity that is not exported starts nothing and shows this explanation
        // instead.
        assertNotNull(activity.window.decorView.find("This activity is not exported, so it cannot be opened."))
    }
}
