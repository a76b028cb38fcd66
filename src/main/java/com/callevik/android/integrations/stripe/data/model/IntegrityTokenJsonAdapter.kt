/*
 * Converts an IntegrityToken to and from a JSON object with two required string keys,
 * integrity_token and location_id. Parsing accepts the keys in any order, keeps the last value
 * seen for each, skips unknown keys, and builds the object only once both are found; writing emits
 * the keys in a fixed order.
 */
package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IntegrityTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegrityToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("integrity_token", "location_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(IntegrityToken)"

    override fun fromJson(reader: JsonReader): IntegrityToken {
        var token: String? = null
        var locationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is integrity_token, 1 is location_id, and
            // -1 is anything else.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "integrity_token", reader)
                1 -> locationId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("locationId", "location_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed as both name and value, so the loop stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IntegrityToken(
            token = token ?: throw Util.missingProperty("token", "integrity_token", reader),
            locationId = locationId ?: throw Util.missingProperty("locationId", "location_id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntegrityToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("integrity_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("location_id")
        stringAdapter.toJson(writer, value_.locationId)
        writer.endObject()
    }
}
