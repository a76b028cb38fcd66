/*
 * Converts between JSON objects and EventGuestListDto in both directions, using a shared name
 * table, a string adapter, an int adapter and a nested adapter for the creator object. fromJson
 * reads the object's keys once and stores each recognised value in a nullable local. It builds the
 * DTO only after endObject, so every one of the eight keys must have appeared. toJson writes the
 * same eight keys in table order, with the JSON names "id" and "creatorUser" standing for the
 * guestListId and creator properties. The helper adapters are fetched from the Moshi instance
 * once, at construction, and reused for every call.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventGuestListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventGuestListDto>() {
    /**
     * The key order here fixes the index that selectName returns, and the when branches in
     * fromJson match on it; for example "guestsCount" yields 3, so inserting a key means
     * renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "eventId",
        "guestsCount", "subguestsCount", "checkedInGuestsCount", "checkedInSubguestsCount",
        "creatorUser")

    /**
     * One string adapter serves id, name and eventId, and the single int adapter below serves all
     * four counters.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "guestListId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "guestsCount")

    private val creatorDtoAdapter: JsonAdapter<EventGuestListDto.CreatorDto> =
        moshi.adapter(EventGuestListDto.CreatorDto::class.java, emptySet(), "creator")

    override fun toString(): String = "GeneratedJsonAdapter(EventGuestListDto)"

    override fun fromJson(reader: JsonReader): EventGuestListDto {
        // Each local starts as null, so after the loop a null means the key never appeared; if a
        // key repeats, the later value overwrites the earlier one.
        var guestListId: String? = null
        var name: String? = null
        var eventId: String? = null
        var guestsCount: Int? = null
        var subguestsCount: Int? = null
        var checkedInGuestsCount: Int? = null
        var checkedInSubguestsCount: Int? = null
        var creator: EventGuestListDto.CreatorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws at once through unexpectedNull
                    // instead of being treated as absent.
                    guestListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guestListId", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "eventId", reader)
                }
                3 -> {
                    guestsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guestsCount",
                        "guestsCount", reader)
                }
                4 -> {
                    subguestsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subguestsCount",
                        "subguestsCount", reader)
                }
                5 -> {
                    checkedInGuestsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkedInGuestsCount",
                        "checkedInGuestsCount", reader)
                }
                6 -> {
                    checkedInSubguestsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checkedInSubguestsCount", "checkedInSubguestsCount",
                            reader)
                }
                // The creator is read from the "creatorUser" key and parsed as a whole nested
                // object by the creator adapter.
                7 -> creator = creatorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator",
                    "creatorUser", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null here was absent from the object, and missingProperty reports
        // both the Kotlin name and the JSON key, for example guestListId and id.
        return EventGuestListDto(
            guestListId = guestListId ?: throw Util.missingProperty("guestListId", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            guestsCount = guestsCount ?: throw Util.missingProperty("guestsCount", "guestsCount",
                reader),
            subguestsCount = subguestsCount ?: throw Util.missingProperty("subguestsCount",
                "subguestsCount", reader),
            checkedInGuestsCount = checkedInGuestsCount ?: throw Util.missingProperty("checkedInGuestsCount",
                "checkedInGuestsCount", reader),
            checkedInSubguestsCount = checkedInSubguestsCount
                ?: throw Util.missingProperty("checkedInSubguestsCount", "checkedInSubguestsCount", reader),
            creator = creator ?: throw Util.missingProperty("creator", "creatorUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGuestListDto?) {
        // Only non-null values are written; a caller that needs a JSON null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.guestListId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("guestsCount")
        intAdapter.toJson(writer, value_.guestsCount)
        writer.name("subguestsCount")
        intAdapter.toJson(writer, value_.subguestsCount)
        writer.name("checkedInGuestsCount")
        intAdapter.toJson(writer, value_.checkedInGuestsCount)
        writer.name("checkedInSubguestsCount")
        intAdapter.toJson(writer, value_.checkedInSubguestsCount)
        writer.name("creatorUser")
        creatorDtoAdapter.toJson(writer, value_.creator)
        writer.endObject()
    }
}
