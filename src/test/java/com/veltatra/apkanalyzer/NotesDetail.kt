package com.veltatra.apkanalyzer

import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.view.View
import androidx.core.content.FileProvider
import com.veltatra.apkanalyzer.feature.main.MainActivity
import org.robolectric.Robolectric

/**
 * Starts MainActivity with com.example.notes installed (two activities, one not exported, a receiver, a service, a
 * provider) and taps its apps row; [beforeLoad] runs while the detail screen waits to load.
 */
fun openNotesDetail(beforeLoad: () -> Unit = {}): MainActivity {
    // Activities and the receiver share this builder. exp defaults to exported.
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
    // The apps list loads off the main thread, so this waits until the notes row shows.
    settle { activity.window.decorView.find("notes") != null }
    (activity.window.decorView.find("notes")!!.parent as View).performClick()
    // This runs after the tap but before the detail loads, so a test can change the installed
    // package in between.
    beforeLoad()
    // The wait ends on either outcome: the loaded detail or the error view.
    settle { activity.window.decorView.find("App name") != null || activity.findViewById<View>(R.id.errorView).isShown }
    return activity
}
