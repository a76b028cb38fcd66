/*
 * Reads and writes EndSalesDateDto through Moshi's streaming API. fromJson maps each key to an
 * index through options (utc 0, timezone 1, local 2) and fills local slots with the shared String
 * adapter. It constructs the object once the JSON object closes. toJson emits the three keys in
 * that same order. Unknown keys are skipped, and a key that is null or absent throws.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EndSalesDateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndSalesDateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("utc",
            "timezone", "local")

    /**
     * A single adapter is shared by all three properties, since each one is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "utc")

    override fun toString(): String = "GeneratedJsonAdapter(EndSalesDateDto)"

    override fun fromJson(reader: JsonReader): EndSalesDateDto {
        var utc: String? = null
        var timezone: String? = null
        var local: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for utc fails here, while a missing utc key is reported after
                // the loop by missingProperty.
                0 -> utc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utc", "utc",
                        reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timezone", "timezone", reader)
                2 -> local = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("local", "local", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's whole value is consumed, nested content included, so
                    // parsing stays aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EndSalesDateDto(
                utc = utc ?: throw Util.missingProperty("utc", "utc", reader),
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                local = local ?: throw Util.missingProperty("local", "local", reader)
        )
    }

    /**
     * A null value is refused; writing one requires wrapping this adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EndSalesDateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utc")
        stringAdapter.toJson(writer, value_.utc)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("local")
        stringAdapter.toJson(writer, value_.local)
        writer.endObject()
    }
}
