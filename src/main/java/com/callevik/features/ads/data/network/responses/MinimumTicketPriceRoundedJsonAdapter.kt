/*
 * Reads and writes the JSON object with keys display, currency and value as
 * MinimumTicketPriceRounded. fromJson matches each key against the options table, stores it in a
 * nullable local and builds the object after endObject, failing if any field is absent. toJson
 * emits the three keys in a fixed order through a shared String adapter and an Int adapter.
 * Unknown keys are skipped on read and are never written.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinimumTicketPriceRoundedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MinimumTicketPriceRounded>() {

    /**
     * The index order here must match the when branches: 0 is display, 1 is currency and 2 is
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display",
        "currency",
        "value",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): MinimumTicketPriceRounded {
        var display: String? = null
        var currency: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, nested objects included, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> display = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                1 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                // A JSON null value throws here, and the error names the property value__ and the
                // JSON key value.
                2 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Missing keys throw here, so {"display":"5 EUR","currency":"EUR"} fails on value.
        return MinimumTicketPriceRounded(
            display = display ?: throw Util.missingProperty("display", "display", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinimumTicketPriceRounded?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 47 matches the output length: 21 characters for the prefix, 25 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("MinimumTicketPriceRounded")
        append(')')
    }
}
