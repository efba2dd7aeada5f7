/*
 * Reads an installed package through AppInfoReaderFactory and checks its summary info, the
 * component counts and lists, and how requested permissions are classed by the protection level of
 * their PermissionInfo. A package that is not installed raises AppNotFoundException.
 */
package app.pkg.impl

import android.content.pm.ActivityInfo
import android.content.pm.PermissionInfo
import android.content.pm.ServiceInfo
import app.error.AppNotFoundException
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.installApp
import com.veltatra.apkanalyzer.model.CompInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageAppInfoReaderTest {
    private val pm = app.packageManager

    @Test
    fun readsInfoComponentsAndPermissions() {
        installApp("com.example.notes") {
            activities = arrayOf(ActivityInfo().apply { name = "com.example.notes.ui.MainActivity"; packageName = "com.example.notes"; exported = true })
            services = arrayOf(ServiceInfo().apply { name = "com.example.notes.SyncService"; packageName = "com.example.notes" })
            requestedPermissions = arrayOf("com.example.DANGER", "com.example.PRIVILEGED", "com.example.UNKNOWN", "NODOT")
            // A null versionName is expected back as an empty string.
            versionName = null
        }
        // Only DANGER and PRIVILEGED get a PermissionInfo, while UNKNOWN and NODOT have none.
        shadowOf(pm).addPermissionInfo(PermissionInfo().apply { name = "com.example.DANGER"; protectionLevel = PermissionInfo.PROTECTION_DANGEROUS })
        shadowOf(pm).addPermissionInfo(PermissionInfo().apply {
            name = "com.example.PRIVILEGED"; protectionLevel = PermissionInfo.PROTECTION_SIGNATURE or PermissionInfo.PROTECTION_FLAG_PRIVILEGED
        })

        val reader = AppInfoReaderFactory(pm).createReader("com.example.notes")
        val info = reader.appInfo
        // Expects the label notes, the installer com.android.vending, and the null versionName
        // turned into an empty string.
        assertEquals(listOf("notes", "com.android.vending", ""), listOf(info.appName, info.installerApp, info.versionName))
        // One activity and one service were declared and no providers or receivers. Of the four
        // permissions, UNKNOWN and NODOT, which have no PermissionInfo, count as normal (2),
        // DANGER as dangerous (1), and PRIVILEGED, signature with the privileged flag, as system
        // (1).
        assertEquals(listOf(1, 1, 0, 0), listOf(info.activityCount, info.serviceCount, info.providerCount, info.receiverCount))
        // normal (unknown to the platform), dangerous, privileged, other
        assertEquals(listOf(4, 2, 1, 1, 0), listOf(info.permissionCount, info.normalPermissionCount,
            info.dangerousPermissionCount, info.systemPermissionCount, info.otherPermissionCount))
        // A component name splits at its last dot: com.example.notes.ui.MainActivity gives
        // MainActivity and com.example.notes.ui, and exported is carried over.
        assertEquals(listOf(CompInfo("MainActivity", "com.example.notes.ui", true)), reader.activities)
        // The service's exported was never set, so it stays at ServiceInfo's default of false.
        assertEquals(listOf(CompInfo("SyncService", "com.example.notes", false)), reader.services)
        // With no providers declared, the reader gives an empty list, not null.
        assertEquals(emptyList<CompInfo>(), reader.providers)
    }

    @Test(expected = AppNotFoundException::class)
    fun packageThatIsNotInstalled() {
        // The test passes only if this read throws AppNotFoundException for a package the manager
        // does not know.
        AppInfoReaderFactory(pm).createReader("com.example.missing").appInfo
    }
}
