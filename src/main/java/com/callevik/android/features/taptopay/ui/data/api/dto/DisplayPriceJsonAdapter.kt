/*
 * Reads and writes DisplayPrice as a JSON object through Moshi. Parsing loops over the keys,
 * resolves each one with selectName against options, and stores the value in one of four local
 * nullables. The price is constructed only after endObject, when every missing key can be
 * detected. Serialization writes currency, display, major_value and value in that order every
 * time. The string and int delegate adapters are fetched from the given Moshi once and shared by
 * every call.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayPrice>() {

    /**
     * Positions in this list are the indices that the when in fromJson switches on, so both must
     * change together whenever a field is added or moved.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currency",
            "display",
            "major_value",
            "value"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "value"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DisplayPrice)"
    }

    override fun fromJson(reader: JsonReader): DisplayPrice {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised names give -1, and their values are skipped; a repeated name overwrites
            // the earlier value. Input {"display":"2.50","value":250} gets through the loop but
            // fails on currency when the constructor arguments are evaluated.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> display = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> majorValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("majorValue", "major_value", reader)
                3 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayPrice(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            majorValue = majorValue ?: throw Util
                .missingProperty("majorValue", "major_value", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayPrice?) {
        // A null price is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() deals with null before this method is reached.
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
