/*
 * Converts between JSON friend objects and FriendDto. fromJson reads keys in any order and skips
 * unknown ones. It requires facebook_id and rsvp_status as non-null strings, lets first_name and
 * name be absent or null, and builds the object after the closing brace. toJson names all four
 * keys in a fixed order. Two String adapters from the supplied Moshi handle the required fields
 * and the nullable fields separately.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FriendDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FriendDto>() {
    /**
     * This order sets the index selectName returns, from 0 for facebook_id through 3 for
     * rsvp_status, and the when branches match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "facebook_id", "first_name",
        "name", "rsvp_status"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "facebookId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): FriendDto {
        reader.beginObject()
        var facebookId: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var rsvpStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> facebookId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("facebookId", "facebook_id", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // firstName null. The same holds for fullName.
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> fullName = nullableStringAdapter.fromJson(reader)
                3 -> rsvpStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rsvpStatus", "rsvp_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"facebook_id":"7","rsvp_status":"attending","x":1} gives a FriendDto with both
        // names null. Dropping rsvp_status instead fails with the missingProperty exception.
        return FriendDto(
            facebookId = facebookId ?: throw Util.missingProperty("facebookId", "facebook_id", reader),
            firstName = firstName,
            fullName = fullName,
            rsvpStatus = rsvpStatus ?: throw Util.missingProperty("rsvpStatus", "rsvp_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FriendDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook_id")
        stringAdapter.toJson(writer, value.facebookId)
        writer.name("first_name")
        // A null name is passed on to the writer as a null value, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("rsvp_status")
        stringAdapter.toJson(writer, value.rsvpStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FriendDto)"
}
