/*
 * Reads and writes the one-key JSON object {"display": ...} as a RatingTotalCountDto, using
 * Moshi's String adapter. fromJson walks the object, keeps only display, skips any other key, and
 * requires display to be present and non-null. toJson writes that key back and rejects a null
 * value.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingTotalCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RatingTotalCountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display")

    override fun fromJson(reader: JsonReader): RatingTotalCountDto {
        var display: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, while an absent key is reported after the loop by
                // missingProperty instead.
                0 ->
                    display =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "display",
                                "display",
                                reader,
                            )

                -1 -> {
                    // Unmatched keys lose both their name and their value, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RatingTotalCountDto(display = display ?: throw Util.missingProperty("display", "display", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RatingTotalCountDto?,
    ) {
        // Callers that may hold null must wrap this adapter with nullSafe(), which writes JSON
        // null without reaching this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RatingTotalCountDto)"
}
