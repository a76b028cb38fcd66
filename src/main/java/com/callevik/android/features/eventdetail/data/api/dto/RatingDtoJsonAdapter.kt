/*
 * Converts between a JSON object with the keys rating and total_count and a RatingDto, passing the
 * number to Moshi's Float adapter and the nested object to the RatingTotalCountDto adapter.
 * Reading stores each known key in a local variable and skips every other key. The DTO is built
 * only after the closing brace, so both keys must be present and non-null. Writing emits the two
 * keys in a fixed order and rejects a null value.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RatingDto>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so a reorder must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "total_count")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "rating")
    private val ratingTotalCountDtoAdapter: JsonAdapter<RatingTotalCountDto> =
        moshi.adapter(RatingTotalCountDto::class.java, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): RatingDto {
        var rating: Float? = null
        var totalCount: RatingTotalCountDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // unexpectedNull at once.
            when (reader.selectName(options)) {
                0 ->
                    rating =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rating",
                                "rating",
                                reader,
                            )

                1 ->
                    totalCount =
                        ratingTotalCountDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalCount",
                                "total_count",
                                reader,
                            )

                -1 -> {
                    // The name and its value are skipped together so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"rating": 4.5, "total_count": {"display": "12"}} gives rating 4.5 and a
        // total count whose display is "12"; leaving out total_count throws missingProperty here.
        return RatingDto(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RatingDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        floatAdapter.toJson(writer, value_.rating)
        writer.name("total_count")
        ratingTotalCountDtoAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RatingDto)"
}
