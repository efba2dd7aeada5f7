/*
 * Tests the lists tab. saveList writes list files with no apps into apk_analyzer/lists under
 * external storage, and openLists grants storage access and opens the tab. The tests act through
 * the toolbar menu, row overflow menus, bottom sheets, dialogs and a document pick. Rows are the
 * flat texts of the RecyclerView; names keeps only texts ending in .json, which drops each row's
 * app count and date. Every step that loads, saves or navigates is followed by settle before the
 * screen is read.
 */
package com.veltatra.apkanalyzer.feature.lists

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.lists.create.CreateListSheetFragment
import app.list.hilt.AppSortSheetFragment
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.answerStoragePermission
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.clickMenu
import com.veltatra.apkanalyzer.clickPopupItem
import com.veltatra.apkanalyzer.common.ListContent
import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment
import com.veltatra.apkanalyzer.feature.main.MainActivity
import com.veltatra.apkanalyzer.find
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.openTab
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The lists tab as a user meets it: lists saved as files, the storage permission and the toolbar and row menus. */
@RunWith(RobolectricTestRunner::class)
class ListsScreenTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    /**
     * This folder is shared by saveList and by the create test, which reads the file the sheet
     * writes into it.
     */
    private val folder = File(Environment.getExternalStorageDirectory(), "apk_analyzer/lists")

    /**
     * Writes count and date as given and returns the File, so tests can check that it exists or
     * compare it with a list's content. Dates of 100 or 300 both show as Jan 1, 1970.
     */
    private fun saveList(name: String, count: Int, date: Long) = File(folder.apply { mkdirs() }, name)
        .apply { writeText("""{"app_count":$count,"date":$date,"version":"v2","apps":[]}""") }

    private fun openLists(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return openTab(R.id.lists_graph)
    }

    private val MainActivity.screen get() = shownScreen as ListsFragment
    private val MainActivity.view get() = screen.requireView()
    private val MainActivity.rows get() = view.findViewById<View>(R.id.recyclerView).texts()
    private val MainActivity.names get() = rows.filter { it.endsWith(".json") }

    /**
     * The row is the parent of the name's text view. The !! fails the test if no row shows that
     * name.
     */
    private fun MainActivity.row(name: String) = view.find(name)!!.parent as View

    @Test
    fun showsTheSavedListsNewestFirstOrTheEmptyViewAndAPullReloadsThem() {
        val activity = openLists()
        // An empty folder shows the empty view.
        assertTrue(activity.view.find("No saved lists yet") != null)

        // These files are written after the screen has loaded, so they appear only once it
        // reloads.
        saveList("old.json", 1, 100)
        saveList("new.json", 5, 300)
        val swipe = activity.view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // the swipe layout's own listener, as a finished pull calls it (its spinner animation needs drawing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        // new.json (date 300) is above old.json (date 100). The count text is "N apps" even for 1.
        assertEquals(listOf("new.json", "5 apps", "Jan 1, 1970", "old.json", "1 apps", "Jan 1, 1970"), activity.rows)
        assertTrue(activity.view.find("No saved lists yet") == null)
    }

    @Test
    fun withoutStorageAccessItAsksForItAndExplainsADenial() {
        saveList("a.json", 1, 100)
        // No permission is granted here, so the screen shows its Allow access prompt. a.json
        // exists but must stay hidden until access is given.
        val activity = openTab(R.id.lists_graph)
        // Taps Allow access, lets the request start, then answers it with the given result.
        fun answer(result: Int) {
            activity.view.find("Allow access")!!.performClick()
            settle()
            activity.answerStoragePermission(result)
        }
        // The results -1 and 0 are the values of PackageManager.PERMISSION_DENIED and
        // PERMISSION_GRANTED. A denial opens a dialog explaining why access is needed.
        answer(-1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Lists and backups are saved in your storage. Allow storage access to use them.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Closes the explanation so that Allow access can be tapped again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Once access is granted, the prompt goes and the saved file is listed.
        answer(0)
        assertEquals(listOf("a.json"), activity.names)
        assertTrue(activity.view.find("Allow access") == null)
    }

    @Test
    fun theCreateSheetSavesTheUserAppsUnderTheTypedNameAndTheNewListComesFirst() {
        // An installed app gives the new list something to save.
        installApp("com.example.notes")
        saveList("a.json", 1, 100)
        val activity = openLists()
        activity.clickMenu(R.id.action_create)
        val sheet = activity.screen.childFragmentManager.findFragmentByTag("create_list") as CreateListSheetFragment
        val views = sheet.binding!!
        // Create with an empty name saves nothing and sets this error on the name field.
        views.btnCreate.performClick()
        assertEquals("Enter a name for the list", views.txtInpListName.error)

        views.edtListName.setText("mine")
        views.btnCreate.performClick()
        settle()
        // The file is named after the typed text plus .json and holds the installed package.
        assertTrue(File(folder, "mine.json").readText().contains("""package_name":"com.example.notes"""))
        // The new list is listed ahead of a.json, which was saved with date 100.
        assertEquals(listOf("mine.json", "a.json"), activity.names)
        // A successful create removes the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aRowTapAndItsMenusDetailsOpenTheListDetail() {
        val file = saveList("a.json", 1, 100)
        val activity = openLists()
        // A row tap opens the list detail with the row's file as its content.
        activity.row("a.json").performClick()
        settle()
        assertEquals(ListContent.FileListContent(file), (activity.shownScreen as ListDetailFragment).args.listContent)

        // Back returns to the lists, so the overflow path can be checked on the same row.
        activity.onBackPressed()
        settle()
        activity.row("a.json").findViewById<View>(R.id.imgOverflow).performClick()
        // The Details item of the row's popup leads to the same detail content as a tap.
        clickPopupItem("Details")
        assertEquals(ListContent.FileListContent(file), (activity.shownScreen as ListDetailFragment).args.listContent)
    }

    @Test
    fun theRowMenusDeleteAsksAndThenRemovesTheFileAndTheRow() {
        val old = saveList("old.json", 2, 100)
        saveList("new.json", 3, 200)
        val activity = openLists()
        activity.row("old.json").findViewById<View>(R.id.imgOverflow).performClick()
        clickPopupItem("Delete")
        // Delete first asks for confirmation, naming the file.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete the list old.json?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming deletes the file and drops its row, leaving only new.json.
        assertFalse(old.exists())
        assertEquals(listOf("new.json"), activity.names)
    }

    @Test
    fun aPickedDocumentOpensInTheListDetailAndACancelledPickSaysSo() {
        val activity = openLists()
        fun pick(text: String?) {
            activity.clickMenu(R.id.action_browse)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            assertEquals(listOf("application/*"), request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
            val data = text?.let { Intent().setData(Uri.fromFile(File(app.cacheDir, "doc").apply { writeText(it) })) }
            shadowOf(activity).receiveResult(request.intent, if (text == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
            settle()
        }
        pick(null)
        // A cancelled pick stays on the lists and shows this message.
        assertTrue(activity.view.find("No file selected") != null)

        // A valid list document opens the detail, whose one row shows name, package and version
        // name "2.0".
        pick("""{"app_count":1,"date":1,"version":"v2","apps":[{"app_name":"Notes","package_name":"com.example.notes","version_code":3,"version_name":"2.0"}]}""")
        val detail = activity.shownScreen as ListDetailFragment
        assertEquals(listOf("Notes", "com.example.notes", "2.0"), detail.requireView().findViewById<View>(R.id.recyclerView).texts())

        activity.onBackPressed()
        settle()
        // Content that is not a list still opens the detail, but there it shows errorView.
        pick("not a list")
        val error = (activity.shownScreen as ListDetailFragment).requireView().findViewById<View>(R.id.errorView)
        assertTrue(error.isShown)
    }

    @Test
    fun theSortSheetReordersTheListsByTheChosenTypeAndDirection() {
        saveList("b.json", 5, 300)
        saveList("a.json", 1, 100)
        saveList("c.json", 9, 200)
        val activity = openLists()
        // With no sort chosen, lists appear newest first: b (300), c (200), a (100).
        assertEquals(listOf("b.json", "c.json", "a.json"), activity.names)
        // Opens the sort sheet (tag "sort") and taps the row for the given type. It checks that
        // the row's selection icon is now set, then taps a direction button, which applies both
        // choices and closes the sheet.
        fun sort(type: String, button: Int) {
            activity.clickMenu(R.id.action_sort)
            val sheet = activity.screen.childFragmentManager.findFragmentByTag("sort") as AppSortSheetFragment
            val row = sheet.requireView().find(type)!!.parent as View
            row.performClick()
            settle()
            assertTrue(row.findViewById<ImageView>(R.id.imgSelection).drawable != null)
            sheet.requireView().findViewById<View>(button).performClick()
            settle()
            assertFalse(sheet.isAdded)
        }
        sort("Name", R.id.btnAscending)
        assertEquals(listOf("a.json", "b.json", "c.json"), activity.names)
        // App count descending orders 9, 5, 1, which gives c, b, a.
        sort("App count", R.id.btnDescending)
        assertEquals(listOf("c.json", "b.json", "a.json"), activity.names)
    }
}
