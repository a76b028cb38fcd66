/*
 * Reads and writes MerchantStatus JSON through Moshi's streaming API. fromJson gathers created and
 * status into nullable locals and skips unknown keys. After closing the object it throws if either
 * key was absent. toJson writes both keys in a fixed order.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantStatusJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantStatus>() {
    /**
     * Index 0 is created and index 1 is status, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "status")

    /**
     * A single non-null String adapter is reused for both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "created")

    /**
     * 36 equals 21 prefix characters, 14 for MerchantStatus and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MerchantStatus").append(')') }

    override fun fromJson(reader: JsonReader): MerchantStatus {
        var created: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws immediately, and a later duplicate key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                    "created", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":"FULLY_ONBOARDED"} gets through the loop but throws here because
        // created never appeared.
        if (created == null) {
            throw Util.missingProperty("created", "created", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return MerchantStatus(created = created,
            status = status)
    }

    override fun toJson(writer: JsonWriter, value_: MerchantStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        // The raw status string is written, so unrecognized values survive a round trip even
        // though they map to NONE.
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
