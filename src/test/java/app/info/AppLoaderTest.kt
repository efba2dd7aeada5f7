/*
 * Installs one user app and one app flagged FLAG_SYSTEM, then checks that AppLoader's user list
 * holds only the first and its system list only the second. Each list's text is the assertion
 * message, so a failure shows what was actually loaded.
 */
package app.info

import android.content.pm.ApplicationInfo
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.installApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoaderTest {
    @Test
    fun loadsUserAndSystemApps() {
        installApp("com.example.notes")
        installApp("com.example.dialer", ApplicationInfo.FLAG_SYSTEM)

        val user = AppLoader.loadUserApps(app.packageManager).map { it.packageName }
        val system = AppLoader.loadSystemApps(app.packageManager).map { it.packageName }
        assertTrue(user.toString(), "com.example.notes" in user && "com.example.dialer" !in user)
        assertTrue(system.toString(), "com.example.dialer" in system && "com.example.notes" !in system)
    }
}
