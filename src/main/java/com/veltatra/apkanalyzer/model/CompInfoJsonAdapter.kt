/*
 * Maps CompInfo to and from a JSON object with component_name, package_name and exported keys,
 * using Moshi adapters fetched once in the constructor. fromJson buffers each key's value in a
 * nullable local and tolerates any key order and unknown keys. It checks that all three keys were
 * present before constructing the object.
 */
package com.veltatra.apkanalyzer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class CompInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CompInfo>() {
  public val options: JsonReader.Options = JsonReader.Options.of("component_name",
      "package_name", "exported")

  /**
   * A single String adapter is shared by componentName and packageName, for both reading and
   * writing.
   */
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "componentName")

  public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "exported")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CompInfo").append(')') }

  public override fun fromJson(reader: JsonReader): CompInfo {
    var componentName: String? = null
    var packageName: String? = null
    var exported: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the options order: 0 is component_name, 1 is package_name and 2 is
      // exported. A key that is present with a JSON null value throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> componentName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentName", "component_name", reader)
        1 -> packageName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packageName", "package_name", reader)
        2 -> exported = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exported", "exported", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw missingProperty; for example, an object with only component_name and
    // package_name fails on exported.
    return CompInfo(
        componentName = componentName ?: throw Util.missingProperty("componentName",
            "component_name", reader),
        packageName = packageName ?: throw Util.missingProperty("packageName", "package_name",
            reader),
        exported = exported ?: throw Util.missingProperty("exported", "exported", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CompInfo?) {
    // Writing a null value throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("component_name")
    stringAdapter.toJson(writer, value.componentName)
    writer.name("package_name")
    stringAdapter.toJson(writer, value.packageName)
    writer.name("exported")
    booleanAdapter.toJson(writer, value.exported)
    writer.endObject()
  }
}
