/*
 * Reads and writes Gross objects for Moshi, mapping the major_value key onto majorValue. A String
 * adapter and an Int adapter are resolved once in the constructor and shared by all four fields.
 * fromJson gathers keys into nullable locals, skips unknown keys, and builds a Gross only after
 * the closing brace, throwing when any of the four keys is absent or null. toJson writes all four
 * keys in the same order as the reader's options list.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GrossJsonAdapter(moshi: Moshi) : JsonAdapter<Gross>() {

    /**
     * Indexes 0 to 3 in fromJson's when follow this order, so reordering these strings would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "display", "major_value", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "value",
    )

    /**
     * 27 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 5 for "Gross" and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Gross").append(')')
    }

    override fun fromJson(reader: JsonReader): Gross {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null that is present throws through Util.unexpectedNull, and a duplicate
                // key keeps the last value read.
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader,
                )

                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "display",
                    "display",
                    reader,
                )

                2 -> majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "majorValue",
                    "major_value",
                    reader,
                )

                3 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws Util.missingProperty; for example
        // {"currency":"EUR","display":"x"} fails at majorValue.
        return Gross(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            majorValue = majorValue
                ?: throw Util.missingProperty("majorValue", "major_value", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * A null Gross is rejected, and the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Gross?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("major_value")
        stringAdapter.toJson(writer, value.majorValue)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
