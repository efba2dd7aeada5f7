/*
 * Converts FileContentInfo to and from JSON with the keys app_count, date, version and apps,
 * taking a per-type adapter for each from Moshi, including a list adapter for FileAppInfo entries.
 * Because version has a default, reading builds the object through the data class's defaults
 * constructor. It passes a bitmask that says which parameters were absent. That constructor is
 * found by reflection once and then cached. Writing always emits all four keys.
 */
package com.veltatra.apkanalyzer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileContentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FileContentInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_count", "date", "version", "apps")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "appCount")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Built from the parameterized type List<FileAppInfo>, so Moshi resolves an adapter for the
     * FileAppInfo elements.
     */
    private val listOfFileAppInfoAdapter: JsonAdapter<List<FileAppInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FileAppInfo::class.java), emptySet(), "apps")

    // Cached synthetic constructor that applies default values for absent properties
    @Volatile
    private var constructorRef: Constructor<FileContentInfo>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FileContentInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): FileContentInfo {
        var mutable_appCount: Int? = null
        var mutable_date: Long? = null
        var mutable_version: String? = null
        var mutable_apps: List<FileAppInfo>? = null
        // Each set bit marks a constructor parameter that should take its default. Starting at -1
        // sets every bit, and only bit 2, worth 4, for version, has a default to fall back on.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mutable_appCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appCount",
                    "app_count",
                    reader)
                1 -> mutable_date = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> {
                    mutable_version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clear the bit for "version" so the parsed value is used instead of the default
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> mutable_apps = listOfFileAppInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apps", "apps", reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // The lookup runs only while no constructor is cached, and the volatile field lets other
        // threads see the stored one. Its parameters are the four properties, then the Int mask,
        // then Moshi's default-constructor marker type.
        val localConstructor: Constructor<FileContentInfo> = this.constructorRef
            ?: FileContentInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The required values are checked before the call. For example, JSON without version
        // leaves mask0 at -1, so bit 2 stays set and the default is used. With version present,
        // mask0 becomes -1 and 0xfffffffb, which is -5, so the parsed string is used. The final
        // null fills the marker slot.
        return localConstructor.newInstance(
            mutable_appCount ?: throw Util.missingProperty("appCount", "app_count", reader),
            mutable_date ?: throw Util.missingProperty("date", "date", reader),
            mutable_version,
            mutable_apps ?: throw Util.missingProperty("apps", "apps", reader),
            mask0,
            null
        )
    }

    /**
     * No default handling is needed here, because version is always written, even when it holds
     * its default.
     */
    override fun toJson(writer: JsonWriter, value: FileContentInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_count")
        intAdapter.toJson(writer, value.appCount)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("apps")
        listOfFileAppInfoAdapter.toJson(writer, value.apps)
        writer.endObject()
    }
}
