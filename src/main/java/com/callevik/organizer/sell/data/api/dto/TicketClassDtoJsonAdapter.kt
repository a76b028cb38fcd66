/*
 * Converts the paged ticket-class response to and from JSON and hands the pagination object and
 * the ticket-class list to adapters obtained from Moshi. Both properties are required, so fromJson
 * keeps no bitmask and throws when either one is absent.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketClassDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketClassDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "ticket_classes")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Types.newParameterizedType builds the list type so that Moshi resolves an adapter for a List
     * of EventTicketClassDto rather than a raw List.
     */
    private val listOfEventTicketClassDtoAdapter: JsonAdapter<List<EventTicketClassDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventTicketClassDto::class.java),
            emptySet(),
            "ticketClasses"
        )

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("TicketClassDto").append(')') }

    override fun fromJson(reader: JsonReader): TicketClassDto {
        var pagination: Pagination? = null
        var ticketClasses: List<EventTicketClassDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws unexpectedNull at once, while a key that
                // never appears is reported by missingProperty after the object ends.
                0 -> pagination = paginationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                1 -> ticketClasses = listOfEventTicketClassDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticketClasses", "ticket_classes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors name both the Kotlin property and the JSON key, for example ticketClasses and
        // ticket_classes.
        return TicketClassDto(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
                reader),
            ticketClasses = ticketClasses ?: throw
                    Util.missingProperty("ticketClasses", "ticket_classes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketClassDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the same order as options, and each value goes to its delegate
        // adapter.
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("ticket_classes")
        listOfEventTicketClassDtoAdapter.toJson(writer, value_.ticketClasses)
        writer.endObject()
    }
}
