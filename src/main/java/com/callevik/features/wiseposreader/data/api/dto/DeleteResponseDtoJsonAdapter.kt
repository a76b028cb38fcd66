/*
 * Converts DeleteResponseDto to and from JSON with Moshi. It matches the single key deleted
 * through a precomputed options table and hands the boolean value to Moshi's Boolean adapter.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deleted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDeleted")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeleteResponseDto").append(')')
    }

    /**
     * Reads one JSON object and skips any other key along with its value. If deleted is absent or
     * null, a JsonDataException is thrown. For {"deleted":true,"extra":1} the result is isDeleted
     * = true.
     */
    override fun fromJson(reader: JsonReader): DeleteResponseDto {
        var isDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
                        "deleted", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteResponseDto(
                isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "deleted", reader)
        )
    }

    /**
     * Output is always an object with the single key deleted, and a null value throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DeleteResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }
}
