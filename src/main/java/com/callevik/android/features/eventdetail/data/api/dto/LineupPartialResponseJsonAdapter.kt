/*
 * Converts lineup JSON objects to and from LineupPartialResponse, reading the "artistType" and
 * "artistList" keys into artistType and artists. A nested Moshi adapter, created once in the
 * constructor, decodes each field. Both fields are nullable, so a missing key or a JSON null
 * leaves the field null. Unknown keys are skipped, and toJson writes the same two keys that
 * fromJson reads.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LineupPartialResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LineupPartialResponse>() {
    /**
     * The key order fixes the indexes that selectName returns in fromJson: 0 for "artistType" and
     * 1 for "artistList". Reordering these strings means reordering the when branches too.
     */
    @Suppress("ImplicitNullableNothingType")
    private val options = JsonReader.Options.of(
        "artistType",
        "artistList",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "artistType",
    )

    /**
     * The last argument, "artists", is the property name given to Moshi for this adapter, not the
     * JSON key, which is "artistList".
     */
    private val nullableListOfPartialArtistAdapter = moshi.adapter<List<PartialArtist>?>(
        Types.newParameterizedType(
            List::class.java,
            PartialArtist::class.java,
        ),
        emptySet(),
        "artists",
    )

    /**
     * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for
     * "LineupPartialResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LineupPartialResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LineupPartialResponse {
        var artistType: String? = null
        var artists: List<PartialArtist>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artistType = nullableStringAdapter.fromJson(reader)
                1 -> artists = nullableListOfPartialArtistAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LineupPartialResponse(
            artistType = artistType,
            artists = artists,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineupPartialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artistType")
        nullableStringAdapter.toJson(writer, value_.artistType)
        writer.name("artistList")
        nullableListOfPartialArtistAdapter.toJson(writer, value_.artists)
        writer.endObject()
    }
}
