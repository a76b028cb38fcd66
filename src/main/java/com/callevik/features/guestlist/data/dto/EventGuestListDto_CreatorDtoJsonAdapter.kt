/*
 * Reads and writes the creator object nested inside a guest list as a two-key JSON object holding
 * a first and a last name, with one string adapter shared by both. fromJson collects the two
 * strings in a single pass and skips unknown keys. It fails if either name is null or absent.
 * toJson writes firstName and then lastName.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventGuestListDto_CreatorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventGuestListDto.CreatorDto>() {
    /**
     * Index 0 is firstName and index 1 is lastName, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(EventGuestListDto.CreatorDto)"

    override fun fromJson(reader: JsonReader): EventGuestListDto.CreatorDto {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventGuestListDto.CreatorDto(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGuestListDto.CreatorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
