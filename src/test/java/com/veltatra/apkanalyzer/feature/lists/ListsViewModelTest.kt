package com.veltatra.apkanalyzer.feature.lists

import android.Manifest
import android.os.Looper
import apk.files.AppFileHelper
import app.common.core.resources.ContextResourceProvider
import app.core.lists.DeleteListItemAction
import app.list.file.FileAppListSource
import app.list.sort.AppListSortData
import app.list.sort.AppListSortType
import app.permission.AndroidContextHelper
import com.squareup.moshi.Moshi
import com.veltatra.apkanalyzer.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The saved lists as the lists screen's view model holds them: sorting (sort sheet) and deleting (row menu). */
@RunWith(RobolectricTestRunner::class)
class ListsViewModelTest {
    private val files = AppFileHelper(ContextResourceProvider(app))

    private fun saveList(name: String, count: Int, date: Long) = File(files.listsFolder, name)
        .apply { writeText("""{"app_count":$count,"date":$date,"version":"v2","apps":[]}""") }

    private fun listsViewModel(): ListsViewModel {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return ListsViewModel(ContextResourceProvider(app), AndroidContextHelper(app), FileAppListSource(files, Moshi.Builder().build()))
    }

    /** The shown list names once loading (on the IO dispatcher) has finished. */
    private fun ListsViewModel.names(): List<String> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loading.value == false) return appListLiveData.value.orEmpty().map { it.name }
            Thread.sleep(10)
        }
        error("lists not loaded")
    }

    @Test
    fun chosenSortIsApplied() {
        saveList("b.json", 5, 300)
        saveList("a.json", 1, 100)
        saveList("c.json", 9, 200)
        val viewModel = listsViewModel()
        assertEquals(listOf("b.json", "c.json", "a.json"), viewModel.names())

        viewModel.accept(AppListSortData(AppListSortType.NAME, false))
        assertEquals(listOf("a.json", "b.json", "c.json"), viewModel.names())
        viewModel.accept(AppListSortData(AppListSortType.APP_COUNT, true))
        assertEquals(listOf("c.json", "b.json", "a.json"), viewModel.names())
    }

    @Test
    fun confirmedDeleteRemovesTheListFile() {
        val old = saveList("old.json", 2, 100)
        saveList("new.json", 3, 200)
        val viewModel = listsViewModel()
        val info = viewModel.names().let { viewModel.appListLiveData.value!!.first { it.name == "old.json" } }

        DeleteListItemAction(viewModel, info).invoke()
        assertEquals(listOf("new.json"), viewModel.names())
        assertFalse(old.exists())
    }
}
