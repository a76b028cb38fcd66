/*
 * Reads and writes VenueDto as a JSON object with id, name and address keys. The two strings share
 * one nullable adapter, while address goes through the AddressDto adapter from Moshi and is
 * required. fromJson accepts a missing or null id or name but fails on a null or absent address.
 * toJson writes the keys in the order id, name, address.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VenueDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VenueDto>() {
    /**
     * Index 0 is id, 1 is name and 2 is address, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val addressDtoAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java,
            emptySet(), "address")

    override fun fromJson(reader: JsonReader): VenueDto {
        var id: String? = null
        var name: String? = null
        var address: AddressDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // Only address gets a null check: an explicit null fails here, while an absent key
                // fails later when the object is built.
                2 -> address = addressDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
            }
        }
        reader.endObject()
        return VenueDto(
                id = id,
                name = name,
                address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VenueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null id or name is passed to the writer as a null value, and whether its key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("address")
        addressDtoAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("VenueDto").append(')')
    }
}
