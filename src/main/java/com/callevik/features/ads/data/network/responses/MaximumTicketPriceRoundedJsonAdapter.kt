/*
 * Reads and writes MaximumTicketPriceRounded as a JSON object for Moshi. fromJson matches each
 * name against a three-entry option table and decodes values into nullable locals through shared
 * String and Int adapters. It constructs the result only once the object closes. toJson emits
 * display, currency and value in that order, and both directions throw on nulls.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [MaximumTicketPriceRounded].
 *
 * @see MaximumTicketPriceRounded
 */
public class MaximumTicketPriceRoundedJsonAdapter(moshi: Moshi) :
        JsonAdapter<MaximumTicketPriceRounded>() {
    /**
     * The positions here, 0 for display, 1 for currency and 2 for value, are the indices the when
     * in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "currency", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "display")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "value")

    /**
     * The capacity 47 is exact: 21 characters for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MaximumTicketPriceRounded").append(')')
    }

    public override fun fromJson(reader: JsonReader): MaximumTicketPriceRounded {
        var display: String? = null
        var currency: String? = null
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table gives -1, which falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                // An explicit JSON null throws here instead of being treated as absent.
                2 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned, so unknown fields such as
                    // major_value are dropped silently.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws a missing-property error, while a duplicated key keeps the last
        // value read.
        return MaximumTicketPriceRounded(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MaximumTicketPriceRounded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fixed key order matches the option table, so written output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
