/*
 * Converts AppListInfo to and from a JSON object with name, app_count, date and file keys, handing
 * each value to a Moshi adapter obtained once in the constructor. fromJson gathers the fields into
 * nullable locals, so the keys may come in any order. It builds the object only after the whole
 * JSON object has been read. toJson always writes all four keys in a fixed order.
 */
package com.veltatra.apkanalyzer.model

import java.io.File
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class AppListInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppListInfo>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the when
   * branches 0 to 3 in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("name", "app_count", "date",
      "file")

  public val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public val appCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "appCount")

  public val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date")

  public val fileAdapter: JsonAdapter<File> = moshi.adapter(File::class.java, emptySet(), "file")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppListInfo").append(')') }

  public override fun fromJson(reader: JsonReader): AppListInfo {
    var name: String? = null
    var appCount: Int? = null
    var date: Long? = null
    var file: File? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null value throws unexpectedNull. A repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> appCount = appCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appCount", "app_count", reader)
        2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        3 -> file = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file", "file",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys is absent, missingProperty throws here, so a partial object never
    // produces an AppListInfo.
    return AppListInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        appCount = appCount ?: throw Util.missingProperty("appCount", "app_count", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        file = file ?: throw Util.missingProperty("file", "file", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppListInfo?) {
    // Null values are rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("app_count")
    appCountAdapter.toJson(writer, value.appCount)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("file")
    fileAdapter.toJson(writer, value.file)
    writer.endObject()
  }
}
