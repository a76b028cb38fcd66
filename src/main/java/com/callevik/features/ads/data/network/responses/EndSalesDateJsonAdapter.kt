/*
 * Converts an EndSalesDate to and from a JSON object with three string keys: "utc", "timezone" and
 * "local". One String adapter from Moshi serves all three. fromJson reads the keys in any order
 * and builds the object only after the closing brace. toJson writes the keys back in a fixed
 * order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EndSalesDateJsonAdapter(moshi: Moshi) : JsonAdapter<EndSalesDate>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "utc")
    /**
     * The index order here fixes the when branches below: selectName gives 0 for "utc", 1 for
     * "timezone", 2 for "local" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("utc", "timezone", "local")
    override fun toString() = "GeneratedJsonAdapter(EndSalesDate)"

    override fun fromJson(reader: JsonReader): EndSalesDate {
        reader.beginObject()
        var utc: String? = null
        var timezone: String? = null
        var local: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, but a missing key is caught only after the loop; if
                // a key repeats, its last value wins.
                0 -> utc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utc", "utc", reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                2 -> local = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, even a nested one, so the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EndSalesDate(
            utc = utc ?: throw Util.missingProperty("utc", "utc", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            local = local ?: throw Util.missingProperty("local", "local", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EndSalesDate?): Unit {
        if (value_ == null) {
            // A nullable value must go through a wrapper such as nullSafe(), because called
            // directly this method rejects null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
