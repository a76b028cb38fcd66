/*
 * Converts between a JSON object with pagination and events keys and EventsResponseDto using
 * Moshi. The constructor resolves one adapter for Pagination and one for List<EventDto>. fromJson
 * reads keys in any order into local variables, skips unknown keys, and builds the result only
 * after the object closes, so both keys are required and neither may be JSON null. toJson writes
 * them back in the same order.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "events")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * newParameterizedType builds the List<EventDto> type so Moshi picks an adapter that parses
     * each element as EventDto rather than treating the list as raw.
     */
    private val listOfEventDtoAdapter: JsonAdapter<List<EventDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventDto::class.java), emptySet(), "events")

    /**
     * 39 is the exact length of the result: 21 prefix characters, 17 for EventsResponseDto and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(", "EventsResponseDto", ')')
    }

    override fun fromJson(reader: JsonReader): EventsResponseDto {
        var pagination: Pagination? = null
        var events: List<EventDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                1 -> events = listOfEventDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("events", "events", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EventsResponseDto(
                pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("events")
        listOfEventDtoAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
