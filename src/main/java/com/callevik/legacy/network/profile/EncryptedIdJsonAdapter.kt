/*
 * Moshi adapter that maps EncryptedId to and from a JSON object whose only known key, shareUserId,
 * holds a string. Reading skips other keys and throws if shareUserId is null or absent. Writing
 * emits only that key.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EncryptedIdJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedId>() {

    /**
     * Index 0 of these options is shareUserId, which is why the when branch below matches 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareUserId")
    private val stringAdapter: JsonAdapter<String>

    init {
        stringAdapter =
            moshi.adapter(String::class.java, emptySet(), "value")
    }

    override fun fromJson(reader: JsonReader): EncryptedId? {
        var value__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result throws instead of being stored. If the key repeats, the later
                // value overwrites the earlier one.
                0 -> value__ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "shareUserId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"x"} skips id, reaches here with value__ still null, and throws a
        // missing-property error.
        return EncryptedId(
                value__ ?: throw Util.missingProperty("value__", "shareUserId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EncryptedId?) {
        // Null is rejected here. Wrapping the adapter with nullSafe() lets callers write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareUserId")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "EncryptedId" + ")")
    }
}
