/*
 * Reads and writes VenueResponse as a JSON object with Moshi, using a non-null string adapter for
 * id and nullable adapters for name and address. fromJson gathers the three keys in any order and
 * builds the venue after the object closes. toJson writes all three keys.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VenueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VenueResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "address",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
        moshi.adapter<AddressResponse?>(AddressResponse::class.java, emptySet(), "address")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VenueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VenueResponse {
        var id: String? = null
        var name: String? = null
        var address: AddressResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails at once with unexpectedNull, while a missing id is
                // caught only after endObject, with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableAddressResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"v1"} the venue gets a null name and a null address; for {"name":"x"} the
        // missing id throws.
        return VenueResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            address = address,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VenueResponse?) {
        // Writing a null venue throws here; the nullSafe wrapper handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableAddressResponseAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
