/*
 * Grants storage first and opens AppIconFragment by tapping the icon on the detail screen. It
 * waits until photoView has a drawable, then taps the save action and checks that the saved PNG
 * decodes.
 */
package com.veltatra.apkanalyzer.feature.appicon

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.settle
import com.veltatra.apkanalyzer.openNotesDetail
import com.veltatra.apkanalyzer.shownScreen
import com.veltatra.apkanalyzer.find
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.veltatra.apkanalyzer.SnackbarsTimeOut
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppIconFragmentTest {
    @get:Rule
    val snackbars = SnackbarsTimeOut()

    @Test
    fun theIconRowOpensTheIconWhichTheSaveItemWritesAsAPng() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val activity = openNotesDetail()
        activity.findViewById<View>(R.id.imgIcon).performClick()
        // photoView is null until the icon screen's view exists, hence the safe call while waiting
        // for the icon to load.
        settle { activity.findViewById<ImageView>(R.id.photoView)?.drawable != null }
        assertTrue(activity.shownScreen is AppIconFragment)
        assertNotNull(activity.window.decorView.find("App icon"))
        assertNotNull(activity.findViewById<ImageView>(R.id.photoView).drawable)

        activity.findViewById<View>(R.id.action_save).performClick()
        settle { activity.window.decorView.find("Icon saved to the images folder") != null }
        assertNotNull(activity.window.decorView.find("Icon saved to the images folder"))
        // Decoding the file checks that an actual image was written, not just any file.
        val png = File(Environment.getExternalStorageDirectory(), "apk_analyzer/images/notes_1.0_0.png")
        assertNotNull(BitmapFactory.decodeFile(png.path))
    }
}
