/*
 * Converts BasePrice to and from a JSON object with Moshi. fromJson reads the object once,
 * matching each key against options by index and keeping every field in a nullable local. Only
 * after endObject does it build BasePrice, so an explicit null fails as soon as it is read, while
 * an absent key fails at construction. toJson writes all four keys in a fixed order.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasePriceJsonAdapter(moshi: Moshi) : JsonAdapter<BasePrice>() {
    /**
     * The order of these names sets the indices 0 to 3 that fromJson branches on, so reordering
     * them without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("currency", "display", "major_value", "value")

    /**
     * One String adapter serves all three string fields: currency, display and major_value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "value")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BasePrice").append(')') 
    }
        
    override fun fromJson(reader: JsonReader): BasePrice {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not listed
            // there. A key that appears twice overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue", "major_value", reader)
                3 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unlisted keys are dropped together with their values, so an object with an
                    // extra "id" key still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A key that was never seen leaves its local null and throws missingProperty here. For
        // example, an object holding only currency and value fails on display.
        return BasePrice(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: BasePrice?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null. Callers that need null
            // output wrap the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order as options, whatever order they were read in.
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
