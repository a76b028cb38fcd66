/*
 * Converts AddressDto to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each incoming key against options to choose a local slot and decodes the value with the shared
 * String adapter or the list adapter. It builds the object only after the whole JSON object is
 * consumed. toJson writes all eleven keys back in a fixed order. Both child adapters are resolved
 * once at construction, and the index order in options must stay aligned with the when branches in
 * fromJson.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDto>() {
    /**
     * Key order here sets the indices that selectName returns: localized_area_display is 0 and
     * longitude is 10. Inserting or reordering a key shifts every branch of fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localized_area_display",
            "country", "localized_address_display", "city", "address_1",
            "localized_multi_line_address_display", "address_2", "latitude", "region", "postal_code",
            "longitude")

    /**
     * This one adapter serves all ten String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "localizedAreaDisplay")

    /**
     * The list's elements are nullable, so the list may hold JSON nulls, but fromJson still
     * rejects a null list.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
            emptySet(), "localizedMultiLineAddressDisplay")

    override fun toString(): String = "GeneratedJsonAdapter(AddressDto)"

    override fun fromJson(reader: JsonReader): AddressDto {
        // Each slot starts null, meaning the key has not been seen yet. A repeated key overwrites
        // its slot, so the last occurrence wins.
        var localizedAreaDisplay: String? = null
        var country: String? = null
        var localizedAddressDisplay: String? = null
        var city: String? = null
        var address1: String? = null
        var localizedMultiLineAddressDisplay: List<String?>? = null
        var address2: String? = null
        var latitude: String? = null
        var region: String? = null
        var postalCode: String? = null
        var longitude: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted name; for
            // example "address_2" yields 6 and "price" yields -1.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, with the JSON path. A key that is
                // absent altogether is caught later by missingProperty.
                0 -> localizedAreaDisplay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("localizedAreaDisplay", "localized_area_display", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("country", "country", reader)
                2 -> localizedAddressDisplay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("localizedAddressDisplay", "localized_address_display", reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("city", "city", reader)
                4 -> address1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address1", "address_1", reader)
                5 -> localizedMultiLineAddressDisplay = listOfNullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localizedMultiLineAddressDisplay",
                        "localized_multi_line_address_display", reader)
                6 -> address2 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address2", "address_2", reader)
                7 -> latitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                8 -> region = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("region", "region", reader)
                9 -> postalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postalCode", "postal_code", reader)
                10 -> longitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key and skipValue consumes its whole value,
                    // nested content included, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any slot still null here means its key never appeared, and missingProperty names both
        // the property and the key; for example a payload without "postal_code" fails on
        // postalCode.
        return AddressDto(
                localizedAreaDisplay = localizedAreaDisplay ?: throw Util.missingProperty("localizedAreaDisplay", "localized_area_display", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                localizedAddressDisplay = localizedAddressDisplay ?: throw Util.missingProperty("localizedAddressDisplay", "localized_address_display", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                address1 = address1 ?: throw Util.missingProperty("address1", "address_1", reader),
                localizedMultiLineAddressDisplay = localizedMultiLineAddressDisplay ?:
                        throw Util.missingProperty("localizedMultiLineAddressDisplay", "localized_multi_line_address_display", reader),
                address2 = address2 ?: throw Util.missingProperty("address2", "address_2", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                region = region ?: throw Util.missingProperty("region", "region", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    /**
     * The parameter is nullable only in its signature, because a null value is refused; callers
     * that write nulls need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AddressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written because none can be null, each through the same child adapter
        // that reads it.
        writer.beginObject()
        writer.name("localized_area_display")
        stringAdapter.toJson(writer, value_.localizedAreaDisplay)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("localized_address_display")
        stringAdapter.toJson(writer, value_.localizedAddressDisplay)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("address_1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("localized_multi_line_address_display")
        listOfNullableStringAdapter.toJson(writer, value_.localizedMultiLineAddressDisplay)
        writer.name("address_2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
