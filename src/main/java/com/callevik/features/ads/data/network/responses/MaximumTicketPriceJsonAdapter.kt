/*
 * Reads and writes MaximumTicketPrice as a JSON object for Moshi. fromJson walks the object's
 * names and matches each against a fixed option table. It decodes values through String and Int
 * adapters that are looked up once and shared, storing them in nullable locals. It builds the data
 * class only after the object closes. toJson writes the four keys in a fixed order through the
 * same adapters, and both directions throw on nulls.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [MaximumTicketPrice].
 *
 * @see MaximumTicketPrice
 */
public class MaximumTicketPriceJsonAdapter(moshi: Moshi) : JsonAdapter<MaximumTicketPrice>() {
    /**
     * selectName returns indices 0 to 3 in this key order, so any reordering here must be matched
     * in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("major_value", "display",
            "currency", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "majorValue")

    /**
     * The last argument names the property for Moshi's error messages; the same adapter serves
     * both reading and writing value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "value")

    /**
     * The capacity 40 fits exactly: "GeneratedJsonAdapter(" is 21 characters, the class name is 18
     * and the closing parenthesis is 1.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MaximumTicketPrice").append(')')
    }

    public override fun fromJson(reader: JsonReader): MaximumTicketPrice {
        var majorValue: String? = null
        var display: String? = null
        var currency: String? = null
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the option table yields -1.
            when (reader.selectName(options)) {
                // A JSON null on a present key throws at once, so a local stays null only when its
                // key never appears.
                0 -> majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue", "major_value",
                        reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next name,
                    // so extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its local null, which throws a missing-property
        // error here; a repeated key keeps its last value.
        return MaximumTicketPrice(
                majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MaximumTicketPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing under the JSON names, not the property names, lets the output round-trip through
        // fromJson.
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
}
