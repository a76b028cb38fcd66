/*
 * Converts an image JSON object to an ImageResponse and back, with all four string fields
 * required. One string adapter, fetched from Moshi at construction, reads and writes all four.
 * fromJson accepts keys in any order, fails on an explicit null inside the loop and on an absent
 * key after endObject, and ignores unknown keys; toJson writes the four keys in the order listed
 * in options.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageResponse>() {
    /**
     * Each name's position is the index selectName returns, which ties this order to branches 0 to
     * 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "originalUrl",
        "square1080Url",
        "landscape1080Url",
    )

    /**
     * Shared by all four fields; the id label does not restrict it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): ImageResponse {
        var id: String? = null
        var originalUrl: String? = null
        var square1080Url: String? = null
        var landscape1080Url: String? = null

        reader.beginObject()
        // If a key appears twice, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    originalUrl = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("originalUrl", "originalUrl", reader)
                    }
                }

                2 -> {
                    square1080Url = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("square1080Url", "square1080Url", reader)
                    }
                }

                3 -> {
                    landscape1080Url = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("landscape1080Url", "landscape1080Url", reader)
                    }
                }

                -1 -> {
                    // Skipping name then value discards an unrecognized entry, including any
                    // nested object or array, so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis is checked in constructor argument order, so when several fields are missing
        // the error names the first of them, id first.
        return ImageResponse(
            id = id ?: run {
                throw Util.missingProperty("id", "id", reader)
            },
            originalUrl = originalUrl ?: run {
                throw Util.missingProperty("originalUrl", "originalUrl", reader)
            },
            square1080Url = square1080Url ?: run {
                throw Util.missingProperty("square1080Url", "square1080Url", reader)
            },
            landscape1080Url = landscape1080Url ?: run {
                throw Util.missingProperty("landscape1080Url", "landscape1080Url", reader)
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
        // A null value is refused; writing a nullable ImageResponse requires wrapping this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("originalUrl")
        this.stringAdapter.toJson(writer, value_.originalUrl)
        writer.name("square1080Url")
        this.stringAdapter.toJson(writer, value_.square1080Url)
        writer.name("landscape1080Url")
        this.stringAdapter.toJson(writer, value_.landscape1080Url)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the label length: 21 prefix characters, 13 for the class name, 1 for the closing
        // parenthesis.
        return buildString(35) { append("GeneratedJsonAdapter(").append("ImageResponse").append(')') }
    }
}
