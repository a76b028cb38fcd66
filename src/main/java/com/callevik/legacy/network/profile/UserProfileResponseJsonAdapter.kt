/*
 * Converts UserProfileResponse to and from a JSON object whose only recognised key, "data", holds
 * a profile that the UserProfile adapter from Moshi reads and writes. fromJson holds the parsed
 * profile in a local until the object ends and skips every other key. "data" must be present and
 * non-null, or parsing throws.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
        emptySet(), "data")

    /**
     * 41 is the exact length: a 21-character prefix, the 19-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UserProfileResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        var data_: UserProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "data" throws here, while a missing "data" throws only after endObject.
                0 -> data_ = userProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfileResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        userProfileAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
