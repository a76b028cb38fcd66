/*
 * Maps the start-sales object, which holds the local, timezone and utc strings, to and from JSON
 * with Moshi. Reading records in a bitmask which of the three names appeared. If all three did,
 * the primary constructor is called directly; otherwise a reflected Kotlin defaults constructor,
 * cached in constructorRef, fills in the rest. Writing emits all three fields in order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_StartSalesWithTzJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTicketClassDto.Variant.StartSalesWithTz>() {
    /**
     * The index order here must match branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("local", "timezone", "utc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "local")

    @Volatile
    private var constructorRef:
            Constructor<EventTicketClassDto.Variant.StartSalesWithTz>? = null

    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.StartSalesWithTz").append(')')
        }

    override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.StartSalesWithTz {
        var local: String? = null
        var timezone: String? = null
        var utc: String? = null
        // Bits 0x1, 0x2 and 0x4 stand for local, timezone and utc, and each bit is cleared when
        // its field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key whose value is JSON null throws, and keys not in options are skipped along
            // with their value.
            when (reader.selectName(options)) {
                0 -> {
                    local = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("local", "local", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    timezone = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timezone", "timezone", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    utc = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("utc", "utc", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x4)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, which means all three fields were
        // present.
        if (mask0 == 0xfffffff8.toInt()) {
            return EventTicketClassDto.Variant.StartSalesWithTz(
                local!!,
                timezone!!,
                utc!!
            )
        }
        val localConstructor: Constructor<EventTicketClassDto.Variant.StartSalesWithTz> =
            this.constructorRef ?:
                EventTicketClassDto.Variant.StartSalesWithTz::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Set bits in mask0 ask the constructor to apply defaults. For example, with only utc
        // missing, mask0 is 0xfffffffc, and 0x4 is the only one of the three low bits still set.
        return localConstructor.newInstance(local, timezone, utc, mask0, null)
    }

    override fun toJson(writer: JsonWriter,
            value_: EventTicketClassDto.Variant.StartSalesWithTz?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("local")
        stringAdapter.toJson(writer, value_.local)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("utc")
        stringAdapter.toJson(writer, value_.utc)
        writer.endObject()
    }
}
