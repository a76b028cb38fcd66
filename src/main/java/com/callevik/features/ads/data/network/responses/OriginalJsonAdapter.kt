/*
 * Maps the JSON object with keys width, url and height to and from Original. Both dimensions share
 * one Int adapter, and url uses a String adapter. fromJson fills nullable locals in any key order
 * and checks that all fields are present only after the object closes. toJson always writes width,
 * url and height in that order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OriginalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Original>() {

    /**
     * The when in fromJson relies on this order: 0 is width, 1 is url and 2 is height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width",
        "url",
        "height",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Original {
        // Keys may arrive in any order, for example height before width, and a duplicate key keeps
        // its last value.
        var width: Int? = null
        var url: String? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The same intAdapter also reads height in branch 2.
                0 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
            }
        }
        reader.endObject()
        // An object lacking any of the three keys throws here rather than yielding a default.
        return Original(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Original?) {
        // Callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 prefix characters, 8 for Original and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Original")
        append(')')
    }
}
