/*
 * Reads and writes TicketAvailabilityResponse as a JSON object with Moshi, one field at a time.
 * fromJson walks the object's keys, matches each one against the options table and hands its value
 * to one of two delegate adapters. It builds the response only once the object closes. toJson
 * writes the six keys in a fixed order through the same delegates, so both directions share one
 * key list and one set of adapters.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketAvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketAvailabilityResponse>() {

    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minimumTicketPrice",
        "maximumTicketPrice",
        "hasAvailableTickets",
        "isSoldOut",
        "useAllInPrice",
        "showWaitList",
    )

    /**
     * One adapter serves both price fields, and the next one serves all four boolean flags.
     */
    private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> =
        moshi.adapter<PriceDto?>(PriceDto::class.java, emptySet(), "minimumTicketPrice")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasAvailableTickets")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TicketAvailabilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketAvailabilityResponse {
        // Every local starts as null, so a key missing from the JSON leaves its property null
        // instead of failing the parse.
        var minimumTicketPrice: PriceDto? = null
        var maximumTicketPrice: PriceDto? = null
        var hasAvailableTickets: Boolean? = null
        var isSoldOut: Boolean? = null
        var useAllInPrice: Boolean? = null
        var showWaitList: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minimumTicketPrice = nullablePriceDtoAdapter.fromJson(reader)
                1 -> maximumTicketPrice = nullablePriceDtoAdapter.fromJson(reader)
                2 -> hasAvailableTickets = nullableBooleanAdapter.fromJson(reader)
                3 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
                4 -> useAllInPrice = nullableBooleanAdapter.fromJson(reader)
                5 -> showWaitList = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the options table make selectName return -1, and they are
                    // dropped together with their value, so extra fields from the server do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketAvailabilityResponse(
            minimumTicketPrice = minimumTicketPrice,
            maximumTicketPrice = maximumTicketPrice,
            hasAvailableTickets = hasAvailableTickets,
            isSoldOut = isSoldOut,
            useAllInPrice = useAllInPrice,
            showWaitList = showWaitList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketAvailabilityResponse?) {
        // This adapter cannot write a null response itself; callers that need to write null use
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumTicketPrice")
        nullablePriceDtoAdapter.toJson(writer, value_.minimumTicketPrice)
        writer.name("maximumTicketPrice")
        nullablePriceDtoAdapter.toJson(writer, value_.maximumTicketPrice)
        writer.name("hasAvailableTickets")
        nullableBooleanAdapter.toJson(writer, value_.hasAvailableTickets)
        writer.name("isSoldOut")
        nullableBooleanAdapter.toJson(writer, value_.isSoldOut)
        writer.name("useAllInPrice")
        nullableBooleanAdapter.toJson(writer, value_.useAllInPrice)
        writer.name("showWaitList")
        nullableBooleanAdapter.toJson(writer, value_.showWaitList)
        writer.endObject()
    }
}
