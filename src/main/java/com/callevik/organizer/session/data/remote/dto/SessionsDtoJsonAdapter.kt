/*
 * Reads and writes SessionsDto JSON through Moshi and hands the inner list to an adapter for
 * List<SessionInfoDto>, which it obtains once when it is built. Parsing matches keys against a
 * prebuilt options table and skips unknown keys. It throws if "sessions" is null or absent, and
 * writing always emits exactly that one key.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionsDto>() {
    /**
     * selectName returns 0 for "sessions" and -1 for any other key, which drives the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessions")

    private val listOfSessionInfoDtoAdapter: JsonAdapter<List<SessionInfoDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SessionInfoDto::class.java),
            emptySet(),
            "sessions",
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SessionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionsDto {
        var sessions: List<SessionInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessions =
                    listOfSessionInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessions",
                        "sessions",
                        reader,
                    )

                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "sessions" appears twice in the object, the last value read wins.
        return SessionsDto(
            sessions = sessions ?: throw Util.missingProperty(
                "sessions",
                "sessions",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionsDto?) {
        // Null is rejected here, so callers that need null support wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessions")
        listOfSessionInfoDtoAdapter.toJson(writer, value_.sessions)
        writer.endObject()
    }
}
