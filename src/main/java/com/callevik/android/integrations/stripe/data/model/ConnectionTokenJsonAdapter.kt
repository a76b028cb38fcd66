/*
 * Converts a ConnectionToken to and from a JSON object whose single known key, access_token, holds
 * the secret. Reading walks the object's keys and builds the token only after the closing brace,
 * while writing emits that same one key.
 */
package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConnectionTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectionToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "secret")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectionToken)"

    override fun fromJson(reader: JsonReader): ConnectionToken {
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for access_token and -1 for any other key; a repeated
            // access_token overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
                    "access_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectionToken(
            secret = secret ?: throw Util.missingProperty("secret", "access_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.secret)
        writer.endObject()
    }
}
