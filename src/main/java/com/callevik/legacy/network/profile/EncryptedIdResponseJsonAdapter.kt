/*
 * Moshi adapter for the envelope that nests an EncryptedId under the data key, as the sample above
 * shows. Parsing hands the data value to the EncryptedId adapter obtained from Moshi, skips other
 * keys, and throws when data is null or absent. Serializing writes data back through the same
 * inner adapter.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *  "data": {
 *      "shareUserId": "..."
 *   }
 * }
 * ```
 */
class EncryptedIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedIdResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction, so reading and writing data both reuse the inner EncryptedId
     * adapter.
     */
    private val encryptedIdAdapter: JsonAdapter<EncryptedId> = moshi.adapter(EncryptedId::class.java, emptySet(), "encryptedId")

    override fun fromJson(reader: JsonReader): EncryptedIdResponse? {
        var encryptedId: EncryptedId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An inner object without shareUserId fails inside the inner adapter before this
                // null check runs.
                0 -> encryptedId = encryptedIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("encryptedId", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"meta":1} reaches here with encryptedId still null and throws a
        // missing-property error.
        return EncryptedIdResponse(
                encryptedId ?: throw Util.missingProperty("encryptedId", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EncryptedIdResponse?) {
        // Null is rejected here, and nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        encryptedIdAdapter.toJson(writer, value.encryptedId)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "EncryptedIdResponse" + ")")
    }
}
