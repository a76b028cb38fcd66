/*
 * Reads and writes EventSalesStatusDto JSON with Moshi, using one nested adapter per field type,
 * all resolved once at construction. fromJson walks the object's names through a fixed options
 * table into local variables and builds the DTO only after endObject. That makes sales_status the
 * only property that must be present and non-null. toJson writes the five snake_case names in a
 * fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventSalesStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventSalesStatusDto>() {
    /**
     * Indexes follow this order and match the when branches in fromJson, so reordering names here
     * needs the same change there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "default_message", "sales_status", "message", "message_code",
            "message_type",
        )

    /**
     * Shared by default_message and message, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "defaultMessage",
        )

    private val salesStatusDtoAdapter: JsonAdapter<SalesStatusDto> =
        moshi.adapter(SalesStatusDto::class.java, emptySet(), "salesStatus")

    private val nullableMessageCodeDtoAdapter: JsonAdapter<MessageCodeDto?> =
        moshi.adapter(
            MessageCodeDto::class.java,
            emptySet(), "messageCode",
        )

    private val nullableMessageTypeDtoAdapter: JsonAdapter<MessageTypeDto?> =
        moshi.adapter(
            MessageTypeDto::class.java,
            emptySet(), "messageType",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"EventSalesStatusDto"})"

    override fun fromJson(reader: JsonReader): EventSalesStatusDto {
        var defaultMessage: String? = null
        // Stays null until sales_status is read; if it is still null after the loop, the key was
        // missing.
        var salesStatus: SalesStatusDto? = null
        var message: String? = null
        var messageCode: MessageCodeDto? = null
        var messageType: MessageTypeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultMessage = nullableStringAdapter.fromJson(reader)
                // A JSON null for sales_status throws unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                1 ->
                    salesStatus = salesStatusDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "salesStatus", "sales_status", reader,
                    )

                // The optional fields stay null when the value is JSON null or the key is absent;
                // a repeated key keeps the last value read.
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> messageCode = nullableMessageCodeDtoAdapter.fromJson(reader)
                4 -> messageType = nullableMessageTypeDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was not consumed by selectName, so it is skipped first and then its
                    // value, which keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message": "x"} with no sales_status throws missingProperty here, after
        // the whole object has been consumed.
        return EventSalesStatusDto(
            defaultMessage = defaultMessage,
            salesStatus = salesStatus
                ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
            message = message,
            messageCode = messageCode,
            messageType = messageType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventSalesStatusDto?,
    ) {
        // Null is rejected, so callers wrap the adapter with nullSafe to write a null DTO.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every name is written even when its value is null; the nullable adapters receive the
        // null.
        writer.beginObject()
        writer.name("default_message")
        nullableStringAdapter.toJson(writer, value_.defaultMessage)
        writer.name("sales_status")
        salesStatusDtoAdapter.toJson(writer, value_.salesStatus)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("message_code")
        nullableMessageCodeDtoAdapter.toJson(writer, value_.messageCode)
        writer.name("message_type")
        nullableMessageTypeDtoAdapter.toJson(writer, value_.messageType)
        writer.endObject()
    }
}
