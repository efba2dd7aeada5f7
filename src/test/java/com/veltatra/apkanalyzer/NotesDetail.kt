package com.veltatra.apkanalyzer

import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.veltatra.apkanalyzer.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts MainActivity with com.example.notes installed (two activities, one not exported, a receiver, a service, a
 * provider) and taps its apps row; [beforeLoad] runs while the detail screen waits to load.
 */
fun openNotesDetail(beforeLoad: () -> Unit = {}): MainActivity {
    fun info(n: String, exp: Boolean = true) = ActivityInfo().apply { name = "com.example.notes.$n"; packageName = "com.example.notes"; exported = exp }
    installApp("com.example.notes") {
        activities = arrayOf(info("Main"), info("Editor", false))
        receivers = arrayOf(info("Boot"))
        services = arrayOf(ServiceInfo().apply { name = "com.example.notes.Sync"; packageName = "com.example.notes" })
        providers = arrayOf(ProviderInfo().apply { name = "com.example.notes.Data"; packageName = "com.example.notes" })
    }
    // FileProvider keeps each authority's roots in a static map: drop those of an earlier test's data folder
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.awaitWork { activity.shownText("notes") != null }
    (activity.shownText("notes")!!.parent as View).performClick()
    beforeLoad()
    activity.awaitWork { activity.shownText("App name") != null || activity.findViewById<View>(R.id.errorView).isShown }
    return activity
}

/** Lets the work done off the main thread (loads, icons, files) arrive: one second, or until [done] holds (10 s at most). */
fun MainActivity.awaitWork(done: (() -> Boolean)? = null) {
    var rounds = 0
    while (if (done == null) rounds < 20 else !done() && rounds < 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
        rounds++
    }
}

fun MainActivity.shownText(text: String, view: View = window.decorView): TextView? = when {
    view is TextView && view.text.toString() == text && view.isShown -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(text, view.getChildAt(it)) }
    else -> null
}

/** Taps the card or row that holds [text]. */
fun MainActivity.tapText(text: String, root: View = window.decorView) {
    var view: View = shownText(text, root)!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    awaitWork()
}

val MainActivity.shownScreen: Fragment
    get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
