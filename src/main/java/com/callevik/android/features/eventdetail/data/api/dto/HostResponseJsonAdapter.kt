/*
 * Converts the host JSON object to a HostResponse and back with one shared string adapter.
 * fromJson reads name and image in any order, rejecting an explicit null for either inside the
 * loop and a missing key after it; toJson writes both keys.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HostResponse>() {
    /**
     * Index 0 is name and index 1 is image, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image")

    /**
     * A JSON null still comes back as null, which the branches below reject.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): HostResponse {
        var name: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    image = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                -1 -> {
                    // Unknown keys give -1 and are skipped, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is consumed, so a missing name or image is reported at
        // the end of the object.
        return HostResponse(
            name = name ?: run {
                throw Util.missingProperty("name", "name", reader)
            },
            image = image ?: run {
                throw Util.missingProperty("image", "image", reader)
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: HostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the label length: 21 prefix characters, 12 for the class name, 1 for the closing
        // parenthesis.
        return buildString(34) { append("GeneratedJsonAdapter(").append("HostResponse").append(')') }
    }
}
