/*
 * Converts MerchantInfo to and from JSON by hand with Moshi's streaming reader and writer. Reading
 * collects each known key into a nullable local and skips unknown keys. Only after the object
 * closes does it check that country, id and organization_id arrived. Writing emits all four keys
 * in a fixed order.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantInfo>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson, so reordering these names changes
     * which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "currency", "id",
        "organization_id")

    /**
     * One non-null String adapter serves country, id and organization_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "country")

    /**
     * A separate adapter lets a JSON null pass through as a null currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for MerchantInfo and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MerchantInfo").append(')') }

    override fun fromJson(reader: JsonReader): MerchantInfo {
        var country: String? = null
        var currency: String? = null
        var merchantId: String? = null
        var organizationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a required key throws at once, while a missing key is only caught
            // after the loop. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                    "country", reader)
                // Both an explicit null and an absent key leave currency null.
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchantId", "id", reader)
                3 -> organizationId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("organizationId", "organization_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only country and id passes the first two checks and throws at
        // the organization_id check.
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (merchantId == null) {
            throw Util.missingProperty("merchantId", "id", reader)
        }
        if (organizationId == null) {
            throw Util.missingProperty("organizationId", "organization_id", reader)
        }
        return MerchantInfo(country = country,
            currency = currency,
            merchantId = merchantId,
            organizationId = organizationId)
    }

    override fun toJson(writer: JsonWriter, value_: MerchantInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        // Whether a null currency shows up in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("id")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("organization_id")
        stringAdapter.toJson(writer, value_.organizationId)
        writer.endObject()
    }
}
