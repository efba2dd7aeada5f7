/*
 * Describes one app component by its name, owning package and exported flag, with a Moshi JSON
 * mapping and hand-written Parcelable support.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CompInfo(
    @Json(name = "component_name")
    val componentName: String,
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "exported")
    val exported: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentName)
        parcel.writeString(packageName)
        // exported is stored as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if(exported) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CompInfo> {
        override fun createFromParcel(parcel: Parcel): CompInfo {
            // The strings are read in the order they were written, component name first; swapping
            // the reads would silently exchange the two fields.
            return CompInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CompInfo?> {
            return arrayOfNulls(size)
        }
    }

}
