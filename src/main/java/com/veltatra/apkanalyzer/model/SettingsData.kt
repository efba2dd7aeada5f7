/*
 * Holds one settings flag, false by default, read and written as the JSON key
 * is_auto_backup_enabled and parcelable.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SettingsData (
    @Json(name = "is_auto_backup_enabled") var isAutoBackupEnabled: Boolean = false
) : Parcelable
