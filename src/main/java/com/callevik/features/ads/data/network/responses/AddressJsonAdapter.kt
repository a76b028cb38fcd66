/*
 * Converts Address values to and from JSON objects with snake_case keys through Moshi. Reading
 * walks the object one key at a time and matches each name against the options table by index. It
 * hands the value to a shared String adapter, or to the list adapter for the multi-line display,
 * and keeps it in a nullable local. After the object closes, all eleven fields must be present.
 * Writing emits the same eleven keys in a fixed order through the same delegates.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches 0
     * to 10 rely on it. For example, "address_1" is index 4, so inserting or reordering a name
     * silently moves every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("localized_area_display", "country", "localized_address_display", "city",
                    "address_1", "localized_multi_line_address_display", "address_2", "latitude",
                    "region", "postal_code", "longitude")
    /**
     * This one delegate reads and writes all ten string fields, so it must not be swapped for a
     * field-specific adapter without splitting the uses.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "localizedAreaDisplay")
    /**
     * Decodes the JSON array for the multi-line display into a List<String>. It is used only for
     * index 5 and in the matching write.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "localizedMultiLineAddressDisplay")
  
    override fun toString(): String = "GeneratedJsonAdapter(Address)"
    
    /**
     * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
     * one. An explicit JSON null fails at once inside the loop, while an absent key fails only
     * after the object is closed.
     */
    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var localizedAreaDisplay: String? = null
        var country: String? = null
        var localizedAddressDisplay: String? = null
        var city: String? = null
        var address1: String? = null
        var localizedMultiLineAddressDisplay: List<String>? = null
        var address2: String? = null
        var latitude: String? = null
        var region: String? = null
        var postalCode: String? = null
        var longitude: String? = null
        // Runs until hasNext reports no further name/value pair in the current object.
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(this.options)) {
					-1 -> {
						// Index -1 means the name is not in options. Skipping both the name and
						// its value keeps the reader positioned on the next pair, so unknown keys
						// are ignored instead of failing.
						reader.skipName()
						reader.skipValue()
					}
					0 -> {
						// The Elvis throw turns a JSON null into a Moshi data exception that names
						// both the Kotlin property and the JSON key.
						localizedAreaDisplay = this.stringAdapter.fromJson(reader) ?: throw
								Util
								.unexpectedNull("localizedAreaDisplay", "localized_area_display",
								reader)
					}
					1 -> {
						country = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
					}
					2 -> {
						localizedAddressDisplay = this.stringAdapter.fromJson(reader) ?: throw
								Util
								.unexpectedNull("localizedAddressDisplay",
								"localized_address_display", reader)
					}
					3 -> {
						city = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
					}
					4 -> {
						address1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address_1", reader)
					}
					5 -> {
						// A null array fails here, but this line does not check the list's
						// elements, because that is the delegate's job.
						localizedMultiLineAddressDisplay = this.listOfNullableStringAdapter.fromJson(reader) ?: throw
								Util
								.unexpectedNull("localizedMultiLineAddressDisplay",
								"localized_multi_line_address_display", reader)
					}
					6 -> {
						address2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2", "address_2", reader)
					}
					7 -> {
						latitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
								reader)
					}
					8 -> {
						region = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
					}
					9 -> {
						postalCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
					}
					10 -> {
						longitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
					}
					else -> Unit
				}
            } else {
                break
            }
        }
        // Must follow the loop. Closing the object is only valid once every pair has been
        // consumed.
        reader.endObject()
        // Any local still null here means its key never appeared. For example, JSON without
        // "region" leaves region null, and construction throws missingProperty("region",
        // "region").
        return Address(localizedAreaDisplay ?: throw Util.missingProperty("localizedAreaDisplay",
			"localized_area_display", reader),
			country ?: throw Util.missingProperty("country", "country", reader),
			localizedAddressDisplay ?: throw Util
					.missingProperty("localizedAddressDisplay", "localized_address_display",
                            reader), city ?: throw Util.missingProperty("city", "city", reader),
			address1 ?: throw Util.missingProperty("address1", "address_1", reader),
			localizedMultiLineAddressDisplay ?: throw Util
					.missingProperty("localizedMultiLineAddressDisplay",
                            "localized_multi_line_address_display", reader),
			address2 ?: throw Util.missingProperty("address2", "address_2", reader),
			latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
			region ?: throw Util.missingProperty("region", "region", reader),
			postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
			longitude ?: throw Util.missingProperty("longitude", "longitude", reader))
    }
    
    /**
     * Null is rejected rather than written as JSON null. Callers that need nullable output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
        // Keys are written in the same order as the options table, and every field is written
        // because all of them are non-null.
        writer.beginObject()
        writer.name("localized_area_display")
        this.stringAdapter.toJson(writer, value.localizedAreaDisplay)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.name("localized_address_display")
        this.stringAdapter.toJson(writer, value.localizedAddressDisplay)
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("address_1")
        this.stringAdapter.toJson(writer, value.address1)
        writer.name("localized_multi_line_address_display")
        // The list goes through the list delegate and is written as a JSON array.
        this.listOfNullableStringAdapter.toJson(writer, value.localizedMultiLineAddressDisplay)
        writer.name("address_2")
        this.stringAdapter.toJson(writer, value.address2)
        writer.name("latitude")
        this.stringAdapter.toJson(writer, value.latitude)
        writer.name("region")
        this.stringAdapter.toJson(writer, value.region)
        writer.name("postal_code")
        this.stringAdapter.toJson(writer, value.postalCode)
        writer.name("longitude")
        this.stringAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

}
