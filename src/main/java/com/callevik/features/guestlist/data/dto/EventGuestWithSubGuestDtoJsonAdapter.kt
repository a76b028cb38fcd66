/*
 * Converts between JSON and EventGuestWithSubGuestDto. It hands the "guest" object to the
 * EventGuestDto adapter and the "subguests" array to a list adapter built from
 * Types.newParameterizedType, so each element goes through the SubGuestDto adapter. fromJson
 * accepts the two keys in any order, skips unknown ones and requires both. toJson writes guest and
 * then subguests.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventGuestWithSubGuestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventGuestWithSubGuestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guest", "subguests")

    private val eventGuestDtoAdapter: JsonAdapter<EventGuestDto> =
        moshi.adapter(EventGuestDto::class.java, emptySet(), "mainGuest")

    /**
     * A plain List class would lose the element type, so the parameterized List<SubGuestDto> type
     * is needed for Moshi to choose the element adapter.
     */
    private val listOfSubGuestDtoAdapter: JsonAdapter<List<EventGuestWithSubGuestDto.SubGuestDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EventGuestWithSubGuestDto.SubGuestDto::class.java), emptySet(), "subGuestDtos")

    override fun toString(): String = "GeneratedJsonAdapter(EventGuestWithSubGuestDto)"

    override fun fromJson(reader: JsonReader): EventGuestWithSubGuestDto {
        var mainGuest: EventGuestDto? = null
        var subGuestDtos: List<EventGuestWithSubGuestDto.SubGuestDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainGuest = eventGuestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainGuest", "guest", reader)
                // An empty array yields an empty list and is accepted; only a null or missing
                // value is rejected.
                1 -> subGuestDtos = listOfSubGuestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subGuestDtos", "subguests", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject so that both values are known; for example, an object
        // holding only "guest" fails with missingProperty for subGuestDtos.
        return EventGuestWithSubGuestDto(
            mainGuest = mainGuest ?: throw Util.missingProperty("mainGuest", "guest", reader),
            subGuestDtos = subGuestDtos ?: throw Util.missingProperty("subGuestDtos",
                "subguests", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGuestWithSubGuestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guest")
        eventGuestDtoAdapter.toJson(writer, value_.mainGuest)
        writer.name("subguests")
        listOfSubGuestDtoAdapter.toJson(writer, value_.subGuestDtos)
        writer.endObject()
    }
}
