/*
 * Reads and writes SettingsData as a JSON object with one key, is_auto_backup_enabled. Reading
 * records in a bitmask which keys were present. It then builds the object through the Kotlin
 * constructor that accepts such a mask, so an absent key gets the class default rather than the
 * local value.
 */
package com.veltatra.apkanalyzer.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_auto_backup_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAutoBackupEnabled")

    /**
     * Caches that constructor after the first read. Volatile makes the stored reference visible to
     * other threads, and a thread that still sees null just looks the constructor up again.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsData>? = null

    override fun fromJson(reader: JsonReader): SettingsData {
        var result0: Boolean = false
        // Each set bit tells the constructor to use that parameter's default, so starting at -1
        // marks every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAutoBackupEnabled", "is_auto_backup_enabled", reader)
                    // Clearing bit 0 keeps the parsed value. With the key present the mask becomes
                    // -2, while an absent key leaves it at -1 and the constructor uses the default
                    // false.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SettingsData>? = constructorRef
        return if (localConstructor == null) {
            val constructor = SettingsData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        } else {
            localConstructor
            }.newInstance(
                result0,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsData?) {
        if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_auto_backup_enabled")
        booleanAdapter.toJson(writer, value.isAutoBackupEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SettingsData").append(')')
    }
}
