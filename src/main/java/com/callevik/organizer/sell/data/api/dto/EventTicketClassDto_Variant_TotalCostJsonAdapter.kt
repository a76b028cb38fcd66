/*
 * Converts between JSON objects and EventTicketClassDto.Variant.TotalCost using Moshi, mapping the
 * key major_value to majorValue. fromJson reads the four known keys in any order and records which
 * ones arrived in a bitmask. It then calls the constructor directly when all four were present, or
 * otherwise uses a reflectively found defaults constructor that is cached in constructorRef.
 * toJson writes the same four keys back in a fixed order through the shared string and int
 * adapters.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_TotalCostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Variant.TotalCost>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering it would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
        "major_value", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<EventTicketClassDto.Variant.TotalCost>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.TotalCost")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.TotalCost {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        // This starts at 0 rather than null because the reflective constructor takes a primitive
        // int in this slot even when the key is absent.
        var value: Int? = 0
        // Every bit starts set, and each field that is read clears its own bit: bit 0 for
        // currency, 1 for display, 2 for majorValue and 3 for value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name that is not in options is skipped together with its value, so extra
                    // keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with an exception naming both the property
                    // and the key, instead of falling back to a default.
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    majorValue = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("majorValue", "major_value", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff0 only when all four low bits were cleared. For example, JSON with
        // just currency and value leaves mask at 0xfffffff6, so the reflective branch runs.
        if (mask == 0xfffffff0.toInt()) {
            return EventTicketClassDto.Variant.TotalCost(
                currency = currency!!,
                display = display!!,
                majorValue = majorValue!!,
                value = value!!
            )
        } else {
            val localConstructor: Constructor<EventTicketClassDto.Variant.TotalCost> =
                this.constructorRef ?:
                EventTicketClassDto.Variant.TotalCost::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The bits still set in mask tell the Kotlin defaults constructor which parameters
            // take their declared defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                currency,
                display,
                majorValue,
                value,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Variant.TotalCost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("major_value")
        stringAdapter.toJson(writer, value_.majorValue)
        writer.name("value")
        // Keys are always written in this order, whatever order they were read in.
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
