/*
 * Maps EventSalesStatus to and from a JSON object with "sales_status" and "currency" keys. Both
 * must be present and non-null strings. fromJson collects values by key in any order and skips
 * unknown keys. It builds the object after endObject, and toJson writes both keys in that fixed
 * order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventSalesStatusJsonAdapter(moshi: Moshi) : JsonAdapter<EventSalesStatus>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "salesStatus")
    /**
     * selectName returns 0 for "sales_status", 1 for "currency" and -1 for any other key, which
     * matches the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sales_status", "currency")
    override fun toString() = "GeneratedJsonAdapter(EventSalesStatus)"

    override fun fromJson(reader: JsonReader): EventSalesStatus {
        reader.beginObject()
        var salesStatus: String? = null
        var currency: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin property "salesStatus" and the JSON key
                // "sales_status", because the two differ.
                0 -> salesStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesStatus", "sales_status", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its value are both consumed, so extra server fields are
                    // ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown here, after the whole object has been read, if either key
        // never appeared.
        return EventSalesStatus(
            salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventSalesStatus?): Unit {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sales_status")
        stringAdapter.toJson(writer, value_.salesStatus)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
