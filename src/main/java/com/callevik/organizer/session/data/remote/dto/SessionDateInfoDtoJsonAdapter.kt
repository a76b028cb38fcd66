/*
 * Converts SessionDateInfoDto to and from a JSON object with the keys date and sessionCount. Each
 * value is handed to a Moshi adapter that is looked up once, when this adapter is constructed.
 * Reading accepts the keys in any order. The DTO is built only after the whole object has been
 * consumed, so a missing or null key fails the read instead of producing a partial DTO.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class SessionDateInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDateInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "sessionCount")

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must supply one or this
     * lookup fails at construction. The last argument names the field in error messages.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sessionCount")

    override fun toString(): String = "GeneratedJsonAdapter(SessionDateInfoDto)"

    override fun fromJson(reader: JsonReader): SessionDateInfoDto {
        var date: LocalDate? = null
        var sessionCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is date, 1 is sessionCount and -1 is any
            // other key, whose name and value are both skipped. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }

                1 -> {
                    sessionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCount", "sessionCount", reader)
                }
            }
        }
        reader.endObject()
        return SessionDateInfoDto(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            sessionCount = sessionCount ?: throw Util.missingProperty("sessionCount", "sessionCount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionDateInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, value_.date)
        writer.name("sessionCount")
        intAdapter.toJson(writer, value_.sessionCount)
        writer.endObject()
    }
}
