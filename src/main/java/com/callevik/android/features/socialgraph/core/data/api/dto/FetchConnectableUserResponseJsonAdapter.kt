/*
 * Reads and writes FetchConnectableUserResponse as a JSON object whose only known key is "data",
 * handing the nested object to the UserWithRelationshipDto adapter obtained from Moshi.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchConnectableUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchConnectableUserResponse>() {

    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("data")

    private val userWithRelationshipDtoAdapter: JsonAdapter<UserWithRelationshipDto> =
        moshi.adapter(UserWithRelationshipDto::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): FetchConnectableUserResponse {
        var data_: UserWithRelationshipDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; a repeated key keeps the last value.
                    data_ = userWithRelationshipDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject, so an object lacking "data" fails here with
        // missingProperty.
        return FetchConnectableUserResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FetchConnectableUserResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("data")
        userWithRelationshipDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FetchConnectableUserResponse)"
    }

}
