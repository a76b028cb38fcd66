/*
 * Reads and writes LineupResponse as a JSON object whose only known key, "artists", holds a list
 * of Artist decoded by a nested Moshi list adapter. The key is required: fromJson throws when it
 * is absent or null, and it skips any other key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LineupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LineupResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("artists")

    private val listOfArtistAdapter: JsonAdapter<List<Artist>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Artist::class.java), emptySet(), "artists")

    override fun fromJson(reader: JsonReader): LineupResponse {
        var artists:List<Artist>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once as an unexpected null, so it is never
                    // mistaken for a missing key.
                    artists = listOfArtistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artists", "artists", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after the whole object is read, and artists is still null only when the key
        // never appeared, which raises a missing-property error.
        return LineupResponse(
            artists = artists ?: throw Util.missingProperty("artists", "artists", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value_.artists)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "LineupResponse" and 1
        // for the parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("LineupResponse").append(')')
        }
    }
}
