/*
 * Holds only an app count and a date value, mapped to the JSON keys app_count and date.
 */
package com.veltatra.apkanalyzer.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppListInfoLite(
    @Json(name = "app_count")
    val appCount: Int,
    @Json(name = "date")
    val date: Long
)
