/*
 * Holds one saved app list's name, app count, date value and backing file. Moshi annotations map
 * it to JSON, and hand-written Parcelable code lets it pass between Android components.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppListInfo(
    @Json(name = "name")
    val name: String,
    @Json(name = "app_count")
    val appCount: Int,
    @Json(name = "date")
    val date: Long,
    val file: File
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so any new field must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(appCount)
        parcel.writeLong(date)
        parcel.writeSerializable(file)
    }

    companion object CREATOR : Parcelable.Creator<AppListInfo> {
        override fun createFromParcel(parcel: Parcel): AppListInfo {
            // The non-null assertion holds because writeToParcel always writes a non-null name; a
            // null read here throws.
            return AppListInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                (parcel.readSerializable() as File)
            )
        }

        override fun newArray(size: Int): Array<AppListInfo?> {
            return arrayOfNulls(size)
        }
    }

}
