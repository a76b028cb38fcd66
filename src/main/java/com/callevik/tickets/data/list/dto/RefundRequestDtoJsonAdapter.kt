/*
 * Moshi adapter for RefundRequestDto. The status value is parsed by a RefundRequestStatusDto
 * adapter, and items by a List adapter that Moshi assembles for RefundItemDto elements. fromJson
 * accepts the two keys in any order and skips unknown ones. Both fields must be present and
 * non-null, which is checked after the object closes. toJson writes status first and then items.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefundRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefundRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "items")
    private val refundRequestStatusDtoAdapter: JsonAdapter<RefundRequestStatusDto> =
        moshi.adapter(RefundRequestStatusDto::class.java, emptySet(), "status")
    /**
     * Types.newParameterizedType builds the List<RefundItemDto> type at runtime, so Moshi can pick
     * the element adapter. A plain List class would lose the element type.
     */
    private val listOfRefundItemDtoAdapter: JsonAdapter<List<RefundItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RefundItemDto::class.java),
            emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(RefundRequestDto)"

    override fun fromJson(reader: JsonReader): RefundRequestDto {
        reader.beginObject()
        var status: RefundRequestStatusDto? = null
        var items: List<RefundItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = refundRequestStatusDtoAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    // Each array element is parsed by the element adapter, so a bad item makes
                    // this call throw. An empty array produces an empty list, which passes the
                    // null check.
                    items = listOfRefundItemDtoAdapter.fromJson(reader)
                    // "items": null is rejected here, whereas {"status":...} with no items key
                    // fails later with missingProperty.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than status and items have their name and value skipped, so they
                    // do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        // Both locals are known to be non-null at this point, because each null case has already
        // thrown.
        return RefundRequestDto(status, items)
    }

    override fun toJson(writer: JsonWriter, value_: RefundRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        refundRequestStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("items")
        listOfRefundItemDtoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
