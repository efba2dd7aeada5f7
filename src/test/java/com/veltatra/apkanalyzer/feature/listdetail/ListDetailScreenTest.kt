/*
 * Tests the detail screen of a saved list. openList writes a list file in the v2 JSON layout under
 * external storage, grants storage access and opens that file from the lists tab. The tests then
 * read rows as the flat texts of the RecyclerView. Each app adds three texts (name, package,
 * version name), so a text count is three times the row count.
 */
package com.veltatra.apkanalyzer.feature.listdetail

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.feature.lists.ListsFragment
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.openTab
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A saved list opened from the lists tab: its apps, the search over them, a row's store page and back. */
@RunWith(RobolectricTestRunner::class)
class ListDetailScreenTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /** Saves a list of the apps given as name to package and opens it from the lists tab. */
    private fun openList(vararg apps: Pair<String, String>): MainActivity {
        // Each pair becomes one app entry with version_code 1 and version_name "1." plus the name.
        // For example, "Clock" to "com.clock" gives "1.Clock", the third text of that row.
        val json = apps.joinToString(",") { (name, pkg) ->
            """{"app_name":"$name","package_name":"$pkg","version_code":1,"version_name":"1.$name"}"""
        }
        // The file is always apk_analyzer/lists/my.json, with parent folders made first. app_count
        // is apps.size, so openList() writes a count of 0 and an empty apps array.
        File(Environment.getExternalStorageDirectory(), "apk_analyzer/lists/my.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"app_count":${apps.size},"date":1,"version":"v2","apps":[$json]}""")
        // The permission is granted before the tab opens, so the lists screen loads the folder
        // rather than showing its Allow access prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The clickable row is the parent of the text showing the file name. settle lets the
        // detail screen open and load.
        val activity = openTab(R.id.lists_graph)
        (activity.shownScreen.requireView().find("my.json")!!.parent as View).performClick()
        settle()
        return activity
    }

    /**
     * The cast fails the test if the shown screen is not the list detail.
     */
    private val MainActivity.view get() = (shownScreen as ListDetailFragment).requireView()
    private val MainActivity.rows get() = view.findViewById<View>(R.id.recyclerView).texts()

    @Test
    fun showsTheAppsByNameThenPackageAndARowTapOpensItsStorePage() {
        // Clock comes first, then the two Maps rows with com.a.maps ahead of com.b.maps, so rows
        // sort by name and then by package.
        val activity = openList("Maps" to "com.b.maps", "Clock" to "com.clock", "Maps" to "com.a.maps")
        assertEquals(listOf("Clock", "com.clock", "1.Clock", "Maps", "com.a.maps", "1.Maps", "Maps", "com.b.maps", "1.Maps"),
            activity.rows)

        (activity.view.find("com.b.maps")!!.parent as View).performClick()
        // Tapping a row opens the market details URI built from that row's package.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.b.maps", intent.dataString)
    }

    @Test
    fun theSearchFiltersTheRowsAndItsClearButtonShowsThemAll() {
        val activity = openList("Maps" to "com.maps", "Clock" to "com.clock")
        val search = activity.view.findViewById<EditText>(R.id.edtSearch)
        // "CLO" keeps Clock, so the search ignores case.
        search.setText("CLO")
        settle()
        assertEquals(listOf("Clock", "com.clock", "1.Clock"), activity.rows)

        search.setText("xyz")
        settle()
        // A query with no match shows noSearchResultView.
        assertTrue(activity.view.findViewById<View>(R.id.noSearchResultView).isShown)
        activity.view.findViewById<View>(R.id.btnClearSearch).performClick()
        settle()
        assertEquals("", search.text.toString())
        // Six texts means both rows of three are back.
        assertEquals(6, activity.rows.size)
    }

    @Test
    fun anEmptyListSaysSoAndTheBackIconReturnsToTheLists() {
        val activity = openList()
        // A list with no apps shows this message rather than an empty list.
        assertTrue(activity.view.find("This list has no apps.") != null)
        // The start icon goes back to the lists tab.
        activity.view.findViewById<View>(R.id.imgStart).performClick()
        settle()
        assertTrue(activity.shownScreen is ListsFragment)
    }
}
