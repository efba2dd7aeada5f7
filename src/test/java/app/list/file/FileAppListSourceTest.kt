/*
 * Tests app list files in the lists folder. A FileContentInfo written with Moshi has the expected
 * JSON keys. FileAppListSource lists the file back by name, count, date and file, and the content
 * reads back equal. Files that do not parse as a list are left out of the listing.
 */
package app.list.file

import apk.files.AppFileHelper
import app.common.core.resources.ContextResourceProvider
import com.squareup.moshi.Moshi
import com.veltatra.apkanalyzer.app
import com.veltatra.apkanalyzer.model.AppListInfo
import com.veltatra.apkanalyzer.model.FileAppInfo
import com.veltatra.apkanalyzer.model.FileContentInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileAppListSourceTest {
    private val files = AppFileHelper(ContextResourceProvider(app))
    private val moshi = Moshi.Builder().build()

    @Test
    fun savedListFileIsLoadedBack() {
        val content = FileContentInfo(2, 1700000000000, "v2",
            listOf(FileAppInfo("Notes", "com.example.notes", 12, "1.2"), FileAppInfo("Maps", "com.example.maps", 3, null)))
        val json = moshi.adapter(FileContentInfo::class.java).toJson(content)
        // The null versionName of Maps is left out of the JSON, because Moshi skips null
        // properties unless told to serialize them.
        assertEquals("""{"app_count":2,"date":1700000000000,"version":"v2","apps":[""" +
            """{"app_name":"Notes","package_name":"com.example.notes","version_code":12,"version_name":"1.2"},""" +
            """{"app_name":"Maps","package_name":"com.example.maps","version_code":3}]}""", json)
        val file = File(files.listsFolder, "work.json").apply { writeText(json) }

        // The entry's name is the file name, work.json, and its count and date come from app_count
        // and date in the JSON.
        assertEquals(listOf(AppListInfo("work.json", 2, 1700000000000, file)), FileAppListSource(files, moshi).loadAppLists())
        assertEquals(content, moshi.adapter(FileContentInfo::class.java).fromJson(files.readTextFile(file)!!))
    }

    @Test
    fun aFileThatIsNoListIsSkipped() {
        File(files.listsFolder, "broken.json").writeText("not a list")
        File(files.listsFolder, "empty.json").writeText("")
        // This file has only app_count and date, with no apps or version, and is still listed.
        val file = File(files.listsFolder, "work.json").apply { writeText("""{"app_count":1,"date":5}""") }
        // broken.json and empty.json drop out without an exception, so only work.json remains.
        assertEquals(listOf(AppListInfo("work.json", 1, 5, file)), FileAppListSource(files, moshi).loadAppLists())
    }
}
