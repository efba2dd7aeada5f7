/*
 * Fakes installed apps for the tests. installApp writes a small text file into the app cache as
 * the package's APK and builds a PackageInfo around it. It registers that info with Robolectric's
 * package manager and records an installer, so backup and detail tests can read the file back and
 * compare its text.
 */
package com.veltatra.apkanalyzer

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The Robolectric application of the running test, which the test files share as their context.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Installs a package in Robolectric's PackageManager; a small file in the cache stands for its APK. */
fun installApp(packageName: String, flags: Int = 0, build: PackageInfo.() -> Unit = {}): PackageInfo {
    val apk = File(app.cacheDir, "$packageName.apk").apply { writeText("apk of $packageName") }
    val info = PackageInfo().apply {
        this.packageName = packageName
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            this.flags = flags
            // The label is the last package segment, so "com.example.notes" is shown as "notes".
            nonLocalizedLabel = packageName.substringAfterLast('.')
            sourceDir = apk.path
            publicSourceDir = apk.path
            dataDir = "/data/data/$packageName"
            processName = packageName
        }
        build()
    }
    shadowOf(app.packageManager).installPackage(info)
    shadowOf(app.packageManager).setInstallSourceInfo(packageName, "com.android.vending", "com.android.vending")
    return info
}
