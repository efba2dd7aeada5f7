/*
 * Holds one app's name, package name, version code and optional version name. Moshi's generated
 * adapter fills it from JSON, and it can pass between Android components as a Parcelable. The
 * CREATOR rebuilds an instance by reading the fields in the same order that writeToParcel writes
 * them.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FileAppInfo(
    @Json(name = "app_name")
    val appName: String,
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "version_code")
    val versionCode: Long,
    @Json(name = "version_name")
    val versionName: String?
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly. A null versionName is written as a
     * null string and comes back as null, but appName and packageName are read with !!, so nulls
     * there would throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.appName)
        parcel.writeString(this.packageName)
        parcel.writeLong(this.versionCode)
        parcel.writeString(this.versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileAppInfo> {
        override fun createFromParcel(parcel: Parcel): FileAppInfo {
           return FileAppInfo(
               appName = parcel.readString()!!,
               packageName = parcel.readString()!!,
               versionCode = parcel.readLong(),
               versionName = parcel.readString()
           )
        }

        override fun newArray(size: Int): Array<FileAppInfo?> {
            return arrayOfNulls(size)
        }

    }

}
