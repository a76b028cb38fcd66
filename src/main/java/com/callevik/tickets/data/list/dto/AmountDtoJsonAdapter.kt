/*
 * Converts AmountDto to and from JSON through Moshi. fromJson reads the keys display, currency,
 * value and major_value into nullable locals, then builds the DTO. Any of these keys that is null
 * or missing throws, and unknown keys are skipped. toJson writes the four keys back in the same
 * order.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmountDto>() {
    /**
     * The indices 0 to 3 from selectName follow this key order, and fromJson's when branches rely
     * on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display",
            "currency",
            "value",
            "major_value",
        )
    /**
     * One String adapter serves display, currency and majorValue; the label given here only
     * appears in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "display",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "value",
        )

    /**
     * The capacity 31 is the exact result length: 21 for the prefix, 9 for AmountDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("AmountDto").append(')')
        }

    override fun fromJson(`reader`: JsonReader): AmountDto {
        // A null here after the loop means the key was absent; a repeated key keeps its last
        // value.
        var display: String? = null
        var currency: String? = null
        var value: Int? = null
        var majorValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    display =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "display",
                            "display",
                            reader,
                        )
                1 ->
                    currency =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currency",
                            "currency",
                            reader,
                        )
                // Errors for this field report the property name value__ together with the JSON
                // key value.
                2 ->
                    value =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                3 ->
                    majorValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "majorValue",
                            "major_value",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field still null after the object ends throws missingProperty. For
        // example, an object lacking currency fails instead of yielding a partial AmountDto.
        return AmountDto(
            display =
                display ?: throw Util.missingProperty(
                    "display",
                    "display",
                    reader,
                ),
            currency =
                currency ?: throw Util.missingProperty(
                    "currency",
                    "currency",
                    reader,
                ),
            value =
                value ?: throw Util.missingProperty(
                    "value__",
                    "value",
                    reader,
                ),
            majorValue =
                majorValue ?: throw Util.missingProperty(
                    "majorValue",
                    "major_value",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AmountDto?,
    ) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value_ === null) {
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
        writer.name("major_value")
        stringAdapter.toJson(writer, value_.majorValue)
        writer.endObject()
    }
}
