package com.veltatra.apkanalyzer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app as Android does, from its manifest (Application and
 * launcher activity), prints the texts the shown screen holds and writes a PNG of it under target/.
 * `-Dtab=<title>` opens that bottom-navigation tab (Apps, Lists, Settings). Run on its own:
 * `mvn -q test -Dtest=StartApp [-Dtab=Lists]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // The launcher activity is resolved from the manifest, as the launcher would, instead of
        // naming MainActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val tab = System.getProperty("tab")
        if (!tab.isNullOrEmpty()) {
            val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
            val items = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }
            // The title match ignores case. first throws NoSuchElementException for a tab name
            // that no item has.
            bottomNav.selectedItemId = items.first { it.title.toString().equals(tab, ignoreCase = true) }.itemId
        }
        // lists and icons load off the main thread: let their results arrive
        repeat(20) {
            // idle runs only what is due now, and the sleep gives background threads real time to
            // post more. 20 rounds of 50 ms come to about one second.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("Shown screen (${activity.javaClass.simpleName}${tab?.let { ", tab $it" } ?: ""}):")
        texts(root).forEach { println("  $it") }
        val png = File("target", "start${tab?.let { "-$it" } ?: ""}.png")
        // createBitmap throws when width or height is zero, so the decor view must already be laid
        // out. The Config qualifiers fix its size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, children included.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
