/*
 * Maps EventTicketClassDto.Variant.FeeComponent.Value to and from a JSON object holding currency,
 * display, major_value and value, with String and Int adapters from the supplied Moshi doing the
 * per-field work. While reading, fromJson tracks the keys it has seen in a bit mask and rejects
 * JSON nulls for all four. A complete object goes straight to the primary constructor; an
 * incomplete one goes through the defaults constructor, which is found by reflection once and kept
 * in constructorRef. toJson writes every property unconditionally, in the same order as the
 * options list.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTicketClassDto_Variant_FeeComponent_ValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Variant.FeeComponent.Value>() {
  /**
   * selectName returns each name's position here (0 to 3), and the when branches and mask bits in
   * fromJson rely on that exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant.FeeComponent.Value>? = null

  /**
   * The capacity of 68 matches the result: the 21-character prefix, the 46-character type name and
   * ')'.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.FeeComponent.Value")
          .append(')')
  }

  public override
      fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.FeeComponent.Value {
    // Bit 0 stands for currency, bit 1 for display, bit 2 for major_value and bit 3 for value; a
    // set bit means the key has not been read.
    var mask0 = -1
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value_: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options yield -1 and fall to the skipping branch, so only these four keys
      // affect the result.
      when (reader.selectName(options)) {
        0 -> {
          // currency
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // display
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // major_value
          majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue",
              "major_value", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // value
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          // Clearing bit 3 with 0xfffffff7 marks value as supplied, so the defaults constructor
          // will use the parsed number.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is reached only after all four keys were read. Even one missing key, such as
    // currency, leaves 0xfffffff1 and falls through to the reflective constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // All properties were present, construct directly
      return   EventTicketClassDto.Variant.FeeComponent.Value(
          currency = currency as kotlin.String,
          display = display as kotlin.String,
          majorValue = majorValue as kotlin.String,
          value = value_ as kotlin.Int
      )
    }
    // The lookup asks for three Strings, two primitive ints (the value and the mask) and the
    // marker class, which is the shape Kotlin gives constructors that have default arguments.
    val localConstructorRef = this.constructorRef ?:
    EventTicketClassDto.Variant.FeeComponent.Value::class.java.getDeclaredConstructor(
        kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Strings still null here belong to keys whose mask bits are set, so the constructor
    // substitutes defaults for them.
    return localConstructorRef.newInstance(
        currency,
        display,
        majorValue,
        value_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: EventTicketClassDto.Variant.FeeComponent.Value?): Unit {
    // A null value cannot be written as an object here; callers needing null support must use the
    // nullSafe() wrapper.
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
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
