/*
 * Reads and writes AddressResponse as a JSON object through Moshi's streaming JsonReader and
 * JsonWriter. fromJson walks the object's names once, matches each against a fixed options table,
 * and hands the value to a field adapter that Moshi supplied at construction. toJson writes all
 * six keys in a fixed order. Every property is nullable, so a missing key and a JSON null both end
 * up as null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "localizedMultiLineAddressDisplay", "latitude", "longitude", "region", "city",
        "country")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "localizedMultiLineAddressDisplay")

    /**
     * This one String? adapter serves all five string fields; the "latitude" name passed to
     * moshi.adapter is used only in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "latitude")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddressResponse {
        var localizedMultiLineAddressDisplay: List<String>? = null
        var latitude: String? = null
        var longitude: String? = null
        var region: String? = null
        var city: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name appears twice in the input, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> localizedMultiLineAddressDisplay = nullableListOfStringAdapter.fromJson(reader)
                1 -> latitude = nullableStringAdapter.fromJson(reader)
                2 -> longitude = nullableStringAdapter.fromJson(reader)
                3 -> region = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressResponse(
            localizedMultiLineAddressDisplay = localizedMultiLineAddressDisplay,
            latitude = latitude,
            longitude = longitude,
            region = region,
            city = city,
            country = country
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
        // A null object is refused rather than written as JSON null, and wrapping this adapter
        // with nullSafe handles that case. Null fields are still passed to the writer, which drops
        // or keeps them according to its serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localizedMultiLineAddressDisplay")
        nullableListOfStringAdapter.toJson(writer, value_.localizedMultiLineAddressDisplay)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
