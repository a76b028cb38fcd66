/*
 * Moshi adapter that turns a JSON object into a RefundItemDto and back. fromJson walks the
 * object's keys in whatever order they arrive and matches each against the options table by index.
 * Each value goes into a nullable local, and the required fields are checked only after the object
 * is closed. event_id, order_id, item_type and status must be present and non-null, while the two
 * quantity fields may be absent or null. toJson writes the six keys in one fixed order, whatever
 * order they were read in.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefundItemDto>() {
    /**
     * The position of each name here is the index selectName returns: event_id is 0 and status is
     * 5. Reordering this list means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id", "order_id", "item_type",
        "quantity_processed", "quantity_requested", "status")
    /**
     * The last argument is the property name Moshi uses in its error messages. This one String
     * adapter serves both event_id and order_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")
    private val refundItemTypeDtoAdapter: JsonAdapter<RefundItemTypeDto> =
        moshi.adapter(RefundItemTypeDto::class.java, emptySet(), "type")
    /**
     * javaObjectType gives the boxed Integer class, so this adapter can return null for a missing
     * or null quantity instead of needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "processed")
    private val refundItemStatusDtoAdapter: JsonAdapter<RefundItemStatusDto> =
        moshi.adapter(RefundItemStatusDto::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(RefundItemDto)"

    override fun fromJson(reader: JsonReader): RefundItemDto {
        reader.beginObject()
        // Every local starts as null, so a value still null after the loop means its key never
        // appeared.
        var event: String? = null
        var order: String? = null
        var type: RefundItemTypeDto? = null
        var processed: Int? = null
        var requested: Int? = null
        var status: RefundItemStatusDto? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. For example,
            // "event_id":"a" followed by "event_id":"b" leaves event as "b".
            when (reader.selectName(options)) {
                0 -> {
                    event = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once with
                    // unexpectedNull. A key that is absent fails later with missingProperty
                    // instead.
                    if (event == null) {
                        throw Util.unexpectedNull("event", "event_id", reader)
                    }
                }
                1 -> {
                    order = stringAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order_id", reader)
                    }
                }
                2 -> {
                    type = refundItemTypeDtoAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "item_type", reader)
                    }
                }
                // There is no null check, so quantity_processed may be null or omitted and
                // processed stays null.
                3 -> processed = nullableIntAdapter.fromJson(reader)
                4 -> {
                    requested = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    status = refundItemStatusDtoAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its whole value, even if that value is a nested object. This way extra
                    // keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These presence checks run only after endObject, once every key has been seen. The first
        // missing required key is the one reported.
        if (event == null) {
            throw Util.missingProperty("event", "event_id", reader)
        }
        if (order == null) {
            throw Util.missingProperty("order", "order_id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "item_type", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        // For {"event_id":"e1","order_id":"o1","item_type":"order","status":"pending"} this
        // returns RefundItemDto("e1", "o1", ORDER, null, null, PENDING).
        return RefundItemDto(event, order, type, processed, requested, status)
    }

    override fun toJson(writer: JsonWriter, value_: RefundItemDto?) {
        // Callers that need to write a null RefundItemDto must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.event)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order)
        writer.name("item_type")
        refundItemTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("quantity_processed")
        nullableIntAdapter.toJson(writer, value_.processed)
        writer.name("quantity_requested")
        nullableIntAdapter.toJson(writer, value_.pending)
        writer.name("status")
        refundItemStatusDtoAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
