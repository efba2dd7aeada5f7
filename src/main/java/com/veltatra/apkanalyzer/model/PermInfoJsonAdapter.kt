/*
 * Converts PermInfo to and from a JSON object with four keys, where the property protectionLevel
 * is stored under the key protection_level and the others under their own names. Reading walks the
 * object key by key, matching each key against a fixed option list, and keeps each value in a
 * nullable local. Once the object ends, every field must have been seen or reading fails. Writing
 * emits all four keys in a fixed order.
 */
package com.veltatra.apkanalyzer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PermInfo>() {
    /**
     * Option indexes 0 to 3 follow this order, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "group",
            "protection_level", "iconResource")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The same int adapter serves both protectionLevel and iconResource.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "protectionLevel")

    override fun fromJson(reader: JsonReader): PermInfo {
        var name: String? = null
        var group: String? = null
        var protectionLevel: Int? = null
        var iconResource: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and a repeated key just overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; a missing key is a separate case,
                // checked after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                        "group", reader)
                2 -> protectionLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "protectionLevel", "protection_level", reader)
                3 -> iconResource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconResource", "iconResource", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required and have no defaults. For example, an object holding only
        // name and group passes these first two checks and fails at protection_level.
        if (name == null) {
          throw Util.missingProperty("name", "name", reader)
        }
        if (group == null) {
          throw Util.missingProperty("group", "group", reader)
        }
        if (protectionLevel == null) {
          throw Util.missingProperty("protectionLevel", "protection_level", reader)
        }
        if (iconResource == null) {
          throw Util.missingProperty("iconResource", "iconResource", reader)
        }
        return PermInfo(
                name = name,
                group = group,
                protectionLevel = protectionLevel,
                iconResource = iconResource
        )
    }

    override fun toJson(writer: JsonWriter, value: PermInfo?) {
        if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("group")
        stringAdapter.toJson(writer, value.group)
        writer.name("protection_level")
        intAdapter.toJson(writer, value.protectionLevel)
        writer.name("iconResource")
        intAdapter.toJson(writer, value.iconResource)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PermInfo").append(')')
    }
}
