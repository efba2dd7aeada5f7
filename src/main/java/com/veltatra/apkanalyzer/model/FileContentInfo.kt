/*
 * Describes a list of apps in JSON: a count, a date number, a version string with a default value,
 * and the FileAppInfo entries.
 */
package com.veltatra.apkanalyzer.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FileContentInfo(
    @Json(name = "app_count") val appCount: Int,
    @Json(name = "date") val date: Long,
    @Json(name = "version") val version: String = "",
    @Json(name = "apps") val apps: List<FileAppInfo>
)
