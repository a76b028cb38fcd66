/*
 * Converts AddressVenueDto to and from JSON with Moshi's streaming reader and writer, mapping the
 * snake_case keys onto the Kotlin properties. fromJson gathers each field into a nullable local as
 * the names arrive, then builds the object once the closing brace is read. Latitude, longitude and
 * region must be present and non-null, while the other four may be missing or null. toJson writes
 * all seven keys in the same order as options.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AddressVenueDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressVenueDto>() {
    /**
     * The position in this list is the index that selectName returns, so it must stay in step with
     * the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localized_address_display",
        "localized_multi_line_address_display", "latitude", "longitude", "region", "city",
        "country")

    /**
     * This adapter is shared by displayAddress, city and country; the name passed here appears
     * only in Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayAddress")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "multilineDisplayAddress")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "region")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressVenueDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddressVenueDto {
        var displayAddress: String? = null
        var multilineDisplayAddress: List<String>? = null
        // Even the non-null properties start as null locals, so the end of fromJson can tell a
        // missing key from a present one.
        var latitude: Double? = null
        var longitude: Double? = null
        var region: String? = null
        var city: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayAddress = nullableStringAdapter.fromJson(reader)
                1 ->
                    multilineDisplayAddress = nullableListOfStringAdapter.fromJson(reader)
                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                    "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                    "longitude", reader)
                // If region arrives as JSON null, the adapter gives null and unexpectedNull throws
                // at once, before the rest of the object is read.
                4 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                    "region", reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressVenueDto(
            displayAddress = displayAddress,
            multilineDisplayAddress = multilineDisplayAddress,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            city = city,
            country = country
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddressVenueDto?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // can wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
