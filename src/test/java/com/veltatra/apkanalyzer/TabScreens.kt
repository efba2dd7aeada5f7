package com.veltatra.apkanalyzer

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.toolbar.ToolbarHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltatra.apkanalyzer.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity and selects the bottom-navigation tab [tab] (R.id.*_graph), as a user would. */
fun openTab(tab: Int): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
    // Setting selectedItemId goes through the item-selected listener, as a tap would.
    findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = tab
    settle()
}

/** Lets the work done off the main thread (loads, icons, files) arrive: one second, or until [done] holds (10 s at most). */
fun settle(done: (() -> Boolean)? = null) {
    var rounds = 0
    // With no condition this runs 20 rounds of 50 ms, about one second. With one, it stops as soon
    // as done() holds, or after 200 rounds (about 10 s), without failing; callers assert
    // afterwards.
    while (if (done == null) rounds < 20 else !done() && rounds < 200) {
        // idleFor also advances the looper clock, so delayed posts come due. The sleep gives
        // background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
        rounds++
    }
}

/** The screen shown in the selected tab. */
val MainActivity.shownScreen: Fragment
    get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

/** Taps the item [id] of the shown screen's toolbar menu. */
fun MainActivity.clickMenu(id: Int) {
    (shownScreen as ToolbarHost).toolbar!!.menu.performIdentifierAction(id, 0)
    settle()
}

/** Taps the item titled [title] of the popup menu shown last. */
fun clickPopupItem(title: String) {
    val list = shadowOf(app).latestPopupWindow.contentView as ListView
    // Items are matched on the adapter item's toString. first throws if no item has that title.
    list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it).toString() == title }, 0)
    settle()
}

/** The non-blank texts shown under this view, in layout order. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    // Blank texts are dropped.
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The shown view with the text [text] under this view. */
fun View.find(text: String): TextView? = when {
    // Only an exact match of the whole text counts, and only on a shown view.
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Taps the card or row that holds [text]. */
fun MainActivity.tapText(text: String, root: View = window.decorView) {
    var view: View = root.find(text)!!
    // The text itself is usually not clickable, so this climbs to the nearest ancestor that has a
    // click listener, such as its card or row.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    settle()
}

/** Answers the storage permission request made last, granted or denied ([result]), as the user would. */
fun MainActivity.answerStoragePermission(result: Int) {
    val request = shadowOf(this).lastRequestedPermission
    // This fails unless the last request asked for exactly the storage permission and nothing
    // else.
    assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
    // Granting on the app as well makes later permission checks agree with the callback.
    if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    settle()
}

/**
 * Lets a snackbar still shown when a test ends time out. Material's SnackbarManager is a static that outlives the
 * test: while it still holds that snackbar, the next test's snackbars wait behind it.
 */
class SnackbarsTimeOut : ExternalResource() {
    /**
     * Four seconds of looper time is longer than a long snackbar stays shown.
     */
    override fun after() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
}
