/*
 * Sealed set of list-detail items; PlayStore wraps one FileAppInfo.
 */
package app.feature.listdetail

import com.veltatra.apkanalyzer.model.FileAppInfo

sealed class ListDetailItem {

    data class PlayStore(
        val fileAppInfo: FileAppInfo,
    ) : ListDetailItem()
}
