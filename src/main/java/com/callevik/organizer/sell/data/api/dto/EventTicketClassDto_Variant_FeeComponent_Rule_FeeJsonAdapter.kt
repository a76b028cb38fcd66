/*
 * Maps the six-field fee object to and from JSON with Moshi, and every field is a non-null string.
 * fromJson reads names in any order and records in a bitmask which fields arrived. It then calls
 * the primary constructor, or, when some fields are absent, the Kotlin defaults constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes all six fields in a fixed
 * order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_FeeComponent_Rule_FeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTicketClassDto.Variant.FeeComponent.Rule.Fee>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "bucket", "name",
        "payer", "recipient", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "base")

    @Volatile
    private var constructorRef:
            Constructor<EventTicketClassDto.Variant.FeeComponent.Rule.Fee>? = null

    override fun toString(): String =
        buildString(71) {
            append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.FeeComponent.Rule.Fee").append(')')
        }

    override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.FeeComponent.Rule.Fee {
        var base: String? = null
        var bucket: String? = null
        var name: String? = null
        var payer: String? = null
        var recipient: String? = null
        var title: String? = null
        // Starts with all bits set, and each field read clears its own bit, from base at 0x1 to
        // title at 0x20, so bits still set at the end mark absent fields.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value. An explicit JSON
            // null for a known field throws instead of being stored, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    base = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("base", "base", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    bucket = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bucket", "bucket", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    payer = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("payer", "payer", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x8)
                }
                4 -> {
                    recipient = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recipient", "recipient", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x10)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x20)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the six low bits cleared, meaning every field was present, so the
        // non-null assertions below cannot fail and no reflection is needed.
        if (mask0 == 0xffffffc0.toInt()) {
            return EventTicketClassDto.Variant.FeeComponent.Rule.Fee(
                base!!,
                bucket!!,
                name!!,
                payer!!,
                recipient!!,
                title!!
            )
        }
        // The synthetic constructor takes the six values, the mask and a marker, and each set bit
        // tells it to use the declared default for that parameter. For example, if only base and
        // title are absent, mask0 is 0xffffffe1, and 0x1 and 0x20 are the only low bits still set.
        val localConstructor: Constructor<EventTicketClassDto.Variant.FeeComponent.Rule.Fee> =
            this.constructorRef ?:
                EventTicketClassDto.Variant.FeeComponent.Rule.Fee::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            base,
            bucket,
            name,
            payer,
            recipient,
            title,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: EventTicketClassDto.Variant.FeeComponent.Rule.Fee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("base")
        stringAdapter.toJson(writer, value_.base)
        writer.name("bucket")
        stringAdapter.toJson(writer, value_.bucket)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("payer")
        stringAdapter.toJson(writer, value_.payer)
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
