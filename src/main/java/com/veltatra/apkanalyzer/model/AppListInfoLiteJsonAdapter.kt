/*
 * Reads and writes AppListInfoLite as a JSON object with app_count and date keys, handling each
 * value with a primitive Int or Long adapter from Moshi. fromJson accepts the keys in any order
 * and skips unknown ones. Because of this, a full AppListInfo JSON object also parses, keeping
 * just these two fields.
 */
package com.veltatra.apkanalyzer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class AppListInfoLiteJsonAdapter(moshi: Moshi) : JsonAdapter<AppListInfoLite>() {
  /**
   * selectName returns 0 for app_count and 1 for date, matching the when branches below.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("app_count", "date")

  public val appCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "appCount")

  public val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AppListInfoLite").append(')') }

  public override fun fromJson(reader: JsonReader): AppListInfoLite {
    var appCount: Int? = null
    var date: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, and a duplicate key keeps the last value read.
        0 -> appCount = appCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appCount", "app_count", reader)
        1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required; if either is missing, missingProperty throws after the object has
    // been fully consumed.
    return AppListInfoLite(
        appCount = appCount ?: throw Util.missingProperty("appCount", "app_count", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppListInfoLite?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_count")
    appCountAdapter.toJson(writer, value.appCount)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
