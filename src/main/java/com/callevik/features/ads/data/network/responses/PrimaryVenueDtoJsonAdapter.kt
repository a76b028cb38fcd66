/*
 * Converts between JSON objects and PrimaryVenueDto using Moshi's streaming JsonReader and
 * JsonWriter. Nested address objects go to the AddressDto adapter, and every other field goes
 * through a String adapter; only google_place_id may be null or absent. fromJson collects fields
 * into local variables in whatever key order they arrive, and it checks for missing required
 * fields only after the whole object is consumed. toJson writes all eight keys in a fixed order
 * under the same JSON names that fromJson matches.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryVenueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryVenueDto>() {
    /**
     * Capacity 37 is the exact output length: 21 characters of prefix, 15 for PrimaryVenueDto and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PrimaryVenueDto").append(')')
        }

    /**
     * The position of each key here is the index that selectName returns in fromJson, so address
     * is 0 and longitude is 7; reordering this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "user_id", "latitude",
            "organizer_id", "name", "google_place_id", "id", "longitude")

    private val addressDtoAdapter: JsonAdapter<AddressDto> =
            moshi.adapter(AddressDto::class.java, emptySet(), "address")

    /**
     * This one String adapter is shared by the six non-null string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "googlePlaceId")

    override fun fromJson(reader: JsonReader): PrimaryVenueDto {
        reader.beginObject()
        var address: AddressDto? = null
        var userId: String? = null
        var latitude: String? = null
        var organizerId: String? = null
        var name: String? = null
        var googlePlaceId: String? = null
        var id: String? = null
        var longitude: String? = null
        // Keys may come in any order, and a repeated key simply overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their whole
                    // value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = addressDtoAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, naming both
                    // the Kotlin property and the JSON key; a key that is absent is caught after
                    // the loop instead.
                    if (address == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("address", "address",
                                reader)
                    }
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("userId", "user_id",
                                reader)
                    }
                }
                2 -> {
                    latitude = stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("latitude",
                                "latitude", reader)
                    }
                }
                3 -> {
                    organizerId = stringAdapter.fromJson(reader)
                    if (organizerId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("organizerId",
                                "organizer_id", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                    }
                }
                // google_place_id is the one field allowed to be null, so it has no null check
                // here and no missingProperty check below.
                5 -> googlePlaceId = nullableStringAdapter.fromJson(reader)
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    longitude = stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("longitude",
                                "longitude", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so they catch required keys that never appeared;
        // for example, an object with every key except id passes the first five checks and throws
        // at the id check.
        if (address == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("address", "address", reader)
        }
        if (userId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("userId", "user_id", reader)
        }
        if (latitude == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("latitude", "latitude", reader)
        }
        if (organizerId == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("organizerId", "organizer_id",
                    reader)
        }
        if (name == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader)
        }
        if (id == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        }
        if (longitude == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("longitude", "longitude", reader)
        }
        return PrimaryVenueDto(
                address = address,
                userId = userId,
                latitude = latitude,
                organizerId = organizerId,
                name = name,
                googlePlaceId = googlePlaceId,
                id = id,
                longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryVenueDto?) {
        // Writing a null venue is refused outright, so a nullable reference has to go through a
        // nullSafe() wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key, google_place_id included, is written on each call, using the same JSON names
        // that options matches in fromJson.
        writer.beginObject()
        writer.name("address")
        addressDtoAdapter.toJson(writer, value_.address)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("organizer_id")
        stringAdapter.toJson(writer, value_.organizerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("google_place_id")
        nullableStringAdapter.toJson(writer, value_.googlePlaceId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
