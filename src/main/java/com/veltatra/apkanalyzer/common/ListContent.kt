/*
 * Parcelable list entry that holds either a Uri or a File, so both kinds can go in one list passed
 * through bundles and intents.
 */
package com.veltatra.apkanalyzer.common

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import java.io.File

@Keep
sealed class ListContent : Parcelable {
    @Keep
    @Parcelize
    data class UriListContent(val uri: Uri) : ListContent()

    @Keep
    @Parcelize
    data class FileListContent(val file: File) : ListContent()
}
