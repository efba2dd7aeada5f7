package com.veltatra.apkanalyzer.model

import androidx.annotation.Keep
import l.i.a.Json
import l.i.a.JsonClass

/**
 * No Parcelable here: only the count and date, so JSON holding extra keys such as name still
 * parses into this.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppListInfoLite(
    @Json(name = "app_count")
    val appCount: Int,
    @Json(name = "date")
    val date: Long
)
