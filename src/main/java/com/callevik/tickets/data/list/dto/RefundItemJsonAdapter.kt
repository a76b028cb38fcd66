/*
 * Moshi adapter for RefundItem, which carries only an order_id string. fromJson requires that key
 * with a non-null value and skips every other key. toJson writes back a one-key object.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundItemJsonAdapter(moshi: Moshi) : JsonAdapter<RefundItem>() {
    /**
     * Index 0 in this table is order_id, and it is the only name that selectName can match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(RefundItem)"

    override fun fromJson(reader: JsonReader): RefundItem {
        reader.beginObject()
        var order: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order = stringAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, while an absent key fails
                    // after the loop with missingProperty. For example, {"order_id":"o7","x":1}
                    // yields RefundItem("o7").
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order_id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name is skipped before its value because selectName does not
                    // consume an unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (order == null) {
            throw Util.missingProperty("order", "order_id", reader)
        }
        return RefundItem(order)
    }

    override fun toJson(writer: JsonWriter, value_: RefundItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
