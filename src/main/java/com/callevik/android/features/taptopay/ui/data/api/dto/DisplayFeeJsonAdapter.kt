/*
 * Reads and writes DisplayFee as a JSON object with the keys currency, display, major_value and
 * value. One String adapter handles the three text fields and an Int adapter handles value.
 * fromJson collects values by option index, skips unknown keys and fails if any key is absent or
 * null. toJson writes all four keys in a fixed order.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisplayFeeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplayFee>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
            "major_value", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    /**
     * Capacity 32 is the exact length of the result: 21 characters for the prefix, 10 for
     * DisplayFee and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DisplayFee").append(')')
    }

    public override fun fromJson(reader: JsonReader): DisplayFee {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value__: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a null from the adapter fails
                // at once, naming both the property and the key.
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)
                2 -> majorValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("majorValue", "major_value", reader)
                // Errors for this key name the property as value__, because that is the string
                // passed here, not value.
                3 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an empty object {} reports currency as missing first.
        return DisplayFee(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value",
                    reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null DisplayFee is rejected here. Wrapping the adapter with nullSafe() writes JSON null
     * without calling this method.
     */
    public override fun toJson(writer: JsonWriter, value_: DisplayFee?) {
        if (value_ == null) {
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
