/*
 * Converts UserProfile to and from a JSON object with the keys "shareUserId" and "contacts".
 * Reading matches each key by its position in a prebuilt options table and hands the value to a
 * String or nullable Int adapter that Moshi supplies at construction. Values are kept in locals,
 * and the profile is built only after the object closes, so key order does not matter.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfile>() {
    /**
     * Index 0 is shareUserId and index 1 is contacts, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareUserId", "contacts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shareUserId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "contacts")

    /**
     * Capacity 33 is the exact output length: 21 characters of prefix, 11 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UserProfile").append(')') }

    override fun fromJson(reader: JsonReader): UserProfile {
        var shareUserId: String? = null
        var contacts: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails later at
                // construction; if a key appears twice, the last value wins.
                0 -> shareUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shareUserId", "shareUserId", reader)
                // A null value and an absent key both leave contacts null, which the constructor
                // accepts.
                1 -> contacts = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfile(
                shareUserId = shareUserId ?: throw Util.missingProperty("shareUserId", "shareUserId",
                    reader),
                contacts = contacts
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareUserId")
        stringAdapter.toJson(writer, value_.shareUserId)
        writer.name("contacts")
        // A null contacts goes through writer.nullValue(), and the writer's serializeNulls setting
        // decides whether the pair is kept.
        nullableIntAdapter.toJson(writer, value_.contacts)
        writer.endObject()
    }
}
