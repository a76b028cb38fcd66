/*
 * Reads and writes MoreLikeThisResponse as a JSON object with a "pagination" object and an
 * "events" list of DestinationEventResponse. A nested Moshi adapter, created once, handles each
 * part. Both keys are required: fromJson throws if either is JSON null or absent, and it skips any
 * other key. toJson throws on a null value, so writing a nullable value needs nullSafe().
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoreLikeThisResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MoreLikeThisResponse>() {

    /**
     * selectName returns 0 for "pagination" and 1 for "events", and the branches in fromJson rely
     * on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "events")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val listOfDestinationEventResponseAdapter: JsonAdapter<List<DestinationEventResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DestinationEventResponse::class.java),
            emptySet(),
            "events",
        )

    override fun fromJson(reader: JsonReader): MoreLikeThisResponse {
        var pagination: Pagination? = null
        var events: List<DestinationEventResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Duplicate keys are not rejected, so a later value overwrites an earlier one.
                    pagination = paginationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                }

                1 -> {
                    events = listOfDestinationEventResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("events", "events", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check runs only after the object ends, so a missing key is reported once all keys
        // are read, with pagination checked before events.
        return MoreLikeThisResponse(
            pagination = pagination ?: throw Util.missingProperty(
                "pagination",
                "pagination",
                reader,
            ),
            events = events ?: throw Util.missingProperty("events", "events", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoreLikeThisResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("events")
        listOfDestinationEventResponseAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for "MoreLikeThisResponse"
        // and 1 for the parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MoreLikeThisResponse").append(')')
        }
    }
}
