/*
 * Converts AddressDto to and from JSON with Moshi, matching each JSON key to a field through a
 * fixed options table. fromJson collects each known key into a nullable local and skips unknown
 * keys. It then builds the DTO, throwing when a required field is null or never seen. toJson
 * writes all five keys back in table order.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressDto>() {
    /**
     * This key order fixes the indices 0 to 4 that selectName returns and that fromJson's when
     * branches expect. Reordering one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "localized_address_display",
            "localized_multi_line_address_display",
            "latitude",
            "longitude",
            "region",
        )
    /**
     * Both this adapter and stringAdapter are requested for String. The difference lies only in
     * how fromJson treats a null result, and the name given here only labels the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayAddress",
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "multilineDisplayAddress",
        )
    /**
     * Requested as the primitive double type and shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "latitude",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "region",
        )

    /**
     * The capacity 32 is the exact result length: 21 for the prefix, 10 for AddressDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("AddressDto").append(')')
        }

    override fun fromJson(`reader`: JsonReader): AddressDto {
        // Every local starts null, so a null after the loop means the key never appeared. A
        // repeated key overwrites the earlier value.
        var displayAddress: String? = null
        var multilineDisplayAddress: List<String>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var region: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayAddress = nullableStringAdapter.fromJson(reader)
                1 -> multilineDisplayAddress = nullableListOfStringAdapter.fromJson(reader)
                // A JSON null for a required field fails at once with unexpectedNull, which names
                // both the property and the JSON key.
                2 ->
                    latitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude",
                            "latitude",
                            reader,
                        )
                3 ->
                    longitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude",
                            "longitude",
                            reader,
                        )
                4 ->
                    region =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "region",
                            "region",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name so that the reader moves on to the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that are missing from the object throw missingProperty here.
        // displayAddress and multilineDisplayAddress stay null when absent.
        return AddressDto(
            latitude =
                latitude ?: throw Util.missingProperty(
                    "latitude",
                    "latitude",
                    reader,
                ),
            longitude =
                longitude ?: throw Util.missingProperty(
                    "longitude",
                    "longitude",
                    reader,
                ),
            region =
                region ?: throw Util.missingProperty(
                    "region",
                    "region",
                    reader,
                ),
            displayAddress = displayAddress,
            multilineDisplayAddress = multilineDisplayAddress,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddressDto?,
    ) {
        // Writing a null value is rejected; callers that need it must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("localized_address_display")
        nullableStringAdapter.toJson(writer, value_.displayAddress)
        writer.name("localized_multi_line_address_display")
        nullableListOfStringAdapter.toJson(writer, value_.multilineDisplayAddress)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }
}
