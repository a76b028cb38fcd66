/*
 * Parses and writes FriendWithAttendanceDto by hand: fromJson collects each known key into a
 * nullable local, skips anything else, and checks for the required values only after the object
 * closes. userId, name and attendingEventIds are required and may not be JSON null, while
 * profilePictureUrl may be absent or null. toJson writes the four fields back under their JSON
 * names.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FriendWithAttendanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FriendWithAttendanceDto>() {

    private val options =
        JsonReader.Options.of("userId", "name", "profilePictureUrl", "attendingEventIds")

    /**
     * Shared by id and name; the "id" argument only labels the property in Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String lookup as stringAdapter, but its result is kept even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pictureUrl")

    /**
     * Built from a parameterized type because List::class.java alone would lose the String element
     * type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "attendingEventIds"
        )

    override fun fromJson(reader: JsonReader): FriendWithAttendanceDto {
        var id: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        var attendingEventIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null userId throws unexpectedNull at once, naming both the
                    // Kotlin property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "userId", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // No null check here, so a missing key and a JSON null both leave pictureUrl
                    // null.
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    attendingEventIds = listOfStringAdapter.fromJson(reader)
                    if (attendingEventIds == null) {
                        throw Util.unexpectedNull("attendingEventIds", "attendingEventIds", reader)
                    }
                }
                -1 -> {
                    // For example, {"userId":"u1","name":"Ann","attendingEventIds":[],"extra":1}
                    // skips extra and yields a null pictureUrl.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared throws missingProperty here, after the whole object
        // has been consumed.
        return FriendWithAttendanceDto(
            id = id ?: throw Util.missingProperty("id", "userId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            pictureUrl = pictureUrl,
            attendingEventIds = attendingEventIds
                ?: throw Util.missingProperty(
                    "attendingEventIds",
                    "attendingEventIds",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: FriendWithAttendanceDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profilePictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("attendingEventIds")
        listOfStringAdapter.toJson(writer, value.attendingEventIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FriendWithAttendanceDto)"
    }
}
