/*
 * Converts PrimaryVenue to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once, matching each key against options by index. It keeps each
 * value in a nullable local and skips keys it does not know, and only after the closing brace does
 * it check that all eight keys were seen and build the venue. toJson writes the same eight keys in
 * a fixed order. Both directions share the nested Address adapter and one String adapter.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PrimaryVenue].
 */
public class PrimaryVenueJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryVenue>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "user_id", "latitude",
        "organizer_id", "name", "google_place_id", "id", "longitude")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java,
        emptySet(), "address")

    /**
     * This one adapter is reused for all seven string properties, not just userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userId")

    /**
     * The capacity 34 is the exact length of the built text, 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PrimaryVenue").append(')')
    }

    override fun fromJson(reader: JsonReader): PrimaryVenue {
        var address: Address? = null
        var userId: String? = null
        var latitude: String? = null
        var organizerId: String? = null
        var name: String? = null
        var googlePlaceId: String? = null
        var id: String? = null
        var longitude: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed. If a key
            // repeats, the later value overwrites the earlier one. A key present with a JSON null
            // fails at once through unexpectedNull, which is a different error from an absent key.
            when (reader.selectName(options)) {
                0 -> address = addressAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("address", "address", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userId", "user_id", reader)
                2 -> latitude = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("latitude", "latitude", reader)
                3 -> organizerId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("organizerId", "organizer_id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                5 -> googlePlaceId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("googlePlaceId", "google_place_id", reader)
                6 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                7 -> longitude = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty, naming both the
        // Kotlin property and the JSON key. For example, an object without longitude fails even if
        // the other seven keys are present.
        return PrimaryVenue(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            organizerId = organizerId ?: throw Util.missingProperty("organizerId",
                "organizer_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            googlePlaceId = googlePlaceId ?: throw Util.missingProperty("googlePlaceId",
                "google_place_id", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryVenue?) {
        // A plain adapter refuses null input; wrapping it with nullSafe() makes it write a JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all eight keys are always written, in the same order as
        // options.
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("organizer_id")
        stringAdapter.toJson(writer, value_.organizerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("google_place_id")
        stringAdapter.toJson(writer, value_.googlePlaceId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
