/*
 * Commands for the lists screen: stay idle, open a list's detail, browse files of one MIME type,
 * or apply a sort.
 */
package app.core.lists

import app.list.sort.AppListSortData
import com.veltatra.apkanalyzer.common.ListContent

sealed class ListsCommand {
    object Idle: ListsCommand()
    data class ListDetail(val listContent: ListContent): ListsCommand()
    data class BrowseList(val mimeType: String): ListsCommand()
    data class Sort(val sortData: AppListSortData): ListsCommand()
}
