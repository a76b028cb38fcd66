/*
 * Reads and writes SessionDatesDto as a JSON object whose only recognised key, dates, holds an
 * array of date entries. The element type is built with Types.newParameterizedType, so Moshi
 * returns a list adapter that reads each element with whatever adapter it has for
 * SessionDateInfoDto.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionDatesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDatesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dates")

    private val listOfSessionDateInfoDtoAdapter: JsonAdapter<List<SessionDateInfoDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SessionDateInfoDto::class.java),
            emptySet(),
            "dates",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SessionDatesDto)"

    override fun fromJson(reader: JsonReader): SessionDatesDto {
        var dates: List<SessionDateInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for dates throws, while an empty array gives an empty list.
                    // If any element fails, the whole read fails.
                    dates = listOfSessionDateInfoDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dates", "dates", reader)
                }
            }
        }
        reader.endObject()
        // A missing dates key is reported only here, after endObject, so unknown keys before or
        // after it are still skipped first.
        return SessionDatesDto(
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionDatesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dates")
        listOfSessionDateInfoDtoAdapter.toJson(writer, value_.dates)
        writer.endObject()
    }
}
