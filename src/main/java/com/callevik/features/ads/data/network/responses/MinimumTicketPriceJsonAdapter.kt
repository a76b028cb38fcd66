/*
 * Converts between the JSON object with keys major_value, display, currency and value and the
 * MinimumTicketPrice type. fromJson reads the object once and uses the options table to send each
 * key to its own local, then builds the object only after the object closes. toJson writes the
 * four fields back in a fixed order. One String adapter and one Int adapter, held as fields, do
 * the per-value work in both directions.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinimumTicketPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MinimumTicketPrice>() {

    /**
     * The positions here are the indexes that selectName returns, so the when branches in fromJson
     * must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "major_value",
        "display",
        "currency",
        "value",
    )

    /**
     * This single String adapter serves major_value, display and currency alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "majorValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): MinimumTicketPrice {
        // Each local stays null until its key is read, and a repeated key simply overwrites the
        // earlier value.
        var majorValue: String? = null
        var display: String? = null
        var currency: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is only caught
                // when the object is built.
                0 -> majorValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("majorValue", "major_value", reader)
                1 -> display = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Any key never seen fails here, so {"display":"x","currency":"EUR","value":5} throws for
        // major_value.
        return MinimumTicketPrice(
            majorValue = majorValue ?: throw Util.missingProperty(
                "majorValue",
                "major_value",
                reader,
            ),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MinimumTicketPrice?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("major_value")
        stringAdapter.toJson(writer, value_.majorValue)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the result length: 21 characters for the prefix, 18 for the name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("MinimumTicketPrice")
        append(')')
    }
}
