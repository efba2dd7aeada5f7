/*
 * Holds a permission's name, group, protection level and an icon resource id, readable from JSON
 * and passable as a Parcelable. iconResource has no @Json name, so Moshi uses the property name
 * itself as its JSON key.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PermInfo(
    @Json(name = "name") val name: String,
    @Json(name = "group") val group: String,
    @Json(name = "protection_level") val protectionLevel: Int,
    val iconResource: Int
) : Parcelable {

    /**
     * Written in the same order that createFromParcel reads. Name and group are read back with !!,
     * so they must not be null in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.group)
        parcel.writeInt(this.protectionLevel)
        parcel.writeInt(this.iconResource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermInfo> {
        override fun createFromParcel(parcel: Parcel): PermInfo {
            return PermInfo(
                name = parcel.readString()!!,
                group = parcel.readString()!!,
                protectionLevel = parcel.readInt(),
                iconResource = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PermInfo?> {
            return arrayOfNulls(size)
        }
    }

}
