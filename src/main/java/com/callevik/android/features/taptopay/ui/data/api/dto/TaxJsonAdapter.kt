/*
 * Converts `Tax` to and from a JSON object with the keys currency, display, major_value and value,
 * using Moshi's String and Int adapters. fromJson reads the keys in any order into nullable locals
 * and skips unknown keys. It builds `Tax` only after the whole object has been read, so a null or
 * missing field fails with a Moshi `Util` error naming both the property and the JSON key. toJson
 * writes all four keys in a fixed order and rejects a null `Tax`.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TaxJsonAdapter(moshi: Moshi) : JsonAdapter<Tax>() {
    /**
     * The position of each name sets the index that `selectName` returns, so the branches 0 to 3
     * below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "display", "major_value", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")
    /**
     * The adapter is for the primitive int, and a JSON null read through it is rejected below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "value")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tax").append(')')
    }

    override fun fromJson(reader: JsonReader): Tax {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name outside `options`. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("display", "display", reader)
                2 -> majorValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("majorValue", "major_value", reader)
                3 -> value = intAdapter.fromJson(reader) ?: throw
                        // "value__" is the property name that appears in the error message. The
                        // JSON key is still "value".
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader stays on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with no "value" key passes the loop but fails here with
        // `missingProperty` for "value".
        return Tax(
                currency = currency ?: throw Util.missingProperty("currency", "currency",
                        reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value",
                        reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tax?) {
        if (value_ == null) {
            // This adapter only writes non-null values. Nullable fields need the `nullSafe()`
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("major_value")
        stringAdapter.toJson(writer, value_.majorValue)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
