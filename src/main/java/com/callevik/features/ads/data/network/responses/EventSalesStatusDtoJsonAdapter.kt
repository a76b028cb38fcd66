/*
 * Converts EventSalesStatusDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * selects a slot for each known key, skips unknown keys and builds the object after the JSON
 * object closes. It throws if either key is null or absent. toJson writes sales_status and then
 * currency through the same shared String adapter.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventSalesStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventSalesStatusDto>() {
    /**
     * sales_status is index 0 and currency is index 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sales_status",
            "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "salesStatus")

    override fun toString(): String = "GeneratedJsonAdapter(EventSalesStatusDto)"

    override fun fromJson(reader: JsonReader): EventSalesStatusDto {
        // Both slots start null. A slot still null after the loop means its key never appeared, so
        // {"sales_status":"x"} fails on currency.
        var salesStatus: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> salesStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("salesStatus", "sales_status", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventSalesStatusDto(
                salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap the adapter in nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: EventSalesStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sales_status")
        stringAdapter.toJson(writer, value_.salesStatus)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
