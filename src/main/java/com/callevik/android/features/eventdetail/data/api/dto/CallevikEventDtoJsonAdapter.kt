/*
 * Converts CallevikEventDto to and from JSON with Moshi, mapping the keys "listed" and "user_id"
 * onto isListed and userId. Reading accepts keys in any order, skips unknown ones, and leaves an
 * absent or null key as null, so an empty object yields a DTO with both fields null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallevikEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CallevikEventDto>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the when
     * branches: listed is 0 and user_id is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listed", "user_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "isListed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("CallevikEventDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CallevikEventDto {
        var isListed: Boolean? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isListed = nullableBooleanAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallevikEventDto(
                isListed = isListed,
        userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value: CallevikEventDto?) {
        // Only a non-null DTO can be written; a caller that needs to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("listed")
        nullableBooleanAdapter.toJson(writer, value.isListed)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
