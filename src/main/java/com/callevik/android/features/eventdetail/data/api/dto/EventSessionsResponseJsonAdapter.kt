/*
 * Reads and writes EventSessionsResponse with Moshi. Both nested adapters are resolved at
 * construction. fromJson collects pagination and the events list by selectName index, then
 * requires both once the object ends. toJson writes pagination before events.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventSessionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventSessionsResponse>() {
    /**
     * The index of each name must match its branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pagination", "events",
        )

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(
            Pagination::class.java,
            emptySet(), "pagination",
        )

    /**
     * The type is built with Types.newParameterizedType because List::class.java alone carries no
     * element type. The field name passed is the Kotlin name, sessions.
     */
    private val listOfDestinationEventResponseAdapter: JsonAdapter<List<DestinationEventResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DestinationEventResponse::class.java,
            ),
            emptySet(), "sessions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"EventSessionsResponse"})"

    override fun fromJson(reader: JsonReader): EventSessionsResponse {
        var pagination: Pagination? = null
        var sessions: List<DestinationEventResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination", "pagination", reader,
                    )

                // The JSON key is "events", so a null list reports both the property sessions and
                // the key events.
                1 ->
                    sessions = listOfDestinationEventResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessions", "events",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are skipped, because selectName left the
                    // name unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either field missing throws missingProperty here. An empty events array is accepted and
        // becomes an empty list.
        return EventSessionsResponse(
            pagination = pagination
                ?: throw Util.missingProperty("pagination", "pagination", reader),
            sessions = sessions
                ?: throw Util.missingProperty("sessions", "events", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventSessionsResponse?,
    ) {
        // Null is rejected, so callers wrap the adapter with nullSafe to write a null value.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("events")
        listOfDestinationEventResponseAdapter.toJson(writer, value_.sessions)
        writer.endObject()
    }
}
