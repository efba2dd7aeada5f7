/*
 * Converts FileAppInfo to and from a JSON object with the keys app_name, package_name,
 * version_code and version_name. While reading, each key is matched against a prebuilt options
 * table and its value goes to an adapter taken from the Moshi instance at construction. Results
 * wait in nullable locals until the object closes, and then the model is built from them. Writing
 * emits all four keys in a fixed order.
 */
package com.veltatra.apkanalyzer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileAppInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileAppInfo>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is app_name, 1 is package_name,
     * 2 is version_code and 3 is version_name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_name", "package_name", "version_code", "version_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appName")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "versionCode")

    /**
     * Used only for versionName, whose JSON null is accepted and kept, while the other string
     * fields reject null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionName")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FileAppInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): FileAppInfo {
        var mutable_appName: String? = null
        var mutable_packageName: String? = null
        var mutable_versionCode: Long? = null
        var mutable_versionName: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. Unknown keys, for
        // which selectName returns -1, are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, and the error names
                // both the Kotlin property and the JSON key.
                0 -> mutable_appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appName",
                    "app_name",
                    reader)
                1 -> mutable_packageName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("packageName", "package_name", reader)
                2 -> mutable_versionCode = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
                3 -> mutable_versionName = nullableStringAdapter.fromJson(reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // A required key that never appeared throws here. For version_name, an absent key and a
        // JSON null both give a null versionName.
        return FileAppInfo(
            appName = mutable_appName ?: throw Util.missingProperty("appName", "app_name", reader),
            packageName = mutable_packageName
                ?: throw Util.missingProperty("packageName", "package_name", reader),
            versionCode = mutable_versionCode
                ?: throw Util.missingProperty("versionCode", "version_code", reader),
            versionName = mutable_versionName
        )
    }

    /**
     * Keys are written in the same order as the options table, so output from this method can be
     * read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: FileAppInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_name")
        stringAdapter.toJson(writer, value.appName)
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("version_code")
        longAdapter.toJson(writer, value.versionCode)
        writer.name("version_name")
        nullableStringAdapter.toJson(writer, value.versionName)
        writer.endObject()
    }
}
