/*
 * Maps SessionInfoDto to and from a four-key JSON object, reusing one cached Moshi adapter per
 * value type. fromJson stores each key in a nullable local as it appears, in any order. After
 * endObject it checks that all four keys were seen, so the DTO is built only from a complete
 * object. toJson writes the keys in a fixed order: id, startDatetime, endDatetime, isActive.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class SessionInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionInfoDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "startDatetime", "endDatetime", "isActive")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One LocalDateTime adapter serves both the start and the end. Moshi has no built-in adapter
     * for this type, so it must come from the Moshi passed in.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "startDatetime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(SessionInfoDto)"

    override fun fromJson(reader: JsonReader): SessionInfoDto {
        var id: String? = null
        var startDatetime: LocalDateTime? = null
        var endDatetime: LocalDateTime? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches keys by their position in options, so reordering the names there
            // requires renumbering these branches. Unmatched keys are skipped together with their
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    startDatetime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDatetime", "startDatetime", reader)
                }

                2 -> {
                    endDatetime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDatetime", "endDatetime", reader)
                }

                3 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order the arguments are written, so an object lacking
        // both id and isActive reports id.
        return SessionInfoDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            startDatetime = startDatetime ?: throw Util.missingProperty("startDatetime", "startDatetime", reader),
            endDatetime = endDatetime ?: throw Util.missingProperty("endDatetime", "endDatetime", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionInfoDto?) {
        // A null is rejected here rather than written as JSON null. Callers who want JSON null use
        // the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startDatetime")
        localDateTimeAdapter.toJson(writer, value_.startDatetime)
        writer.name("endDatetime")
        localDateTimeAdapter.toJson(writer, value_.endDatetime)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
