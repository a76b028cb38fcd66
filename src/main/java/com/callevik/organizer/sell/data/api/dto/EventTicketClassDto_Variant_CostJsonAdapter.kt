/*
 * Converts JSON objects with the keys currency, display, major_value and value into
 * EventTicketClassDto.Variant.Cost instances and back, using String and Int adapters taken from
 * the supplied Moshi. Reading records which keys appeared in a bit mask. It then calls the primary
 * constructor if all four keys appeared, or otherwise a reflected defaults constructor that is
 * looked up once and cached. Writing emits all four keys in a fixed order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTicketClassDto_Variant_CostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Variant.Cost>() {
  /**
   * The order of these names fixes the indices that selectName returns (currency 0, display 1,
   * major_value 2, value 3), and each index owns the matching bit of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant.Cost>? = null

  /**
   * The capacity of 54 is the exact length: 21 characters of prefix, 32 of type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.Cost").append(')')
  }

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.Cost {
    // Every bit starts set, and each key that is read clears its bit. A bit still set at the end
    // marks a parameter whose Kotlin default must be used. For example, an object lacking only
    // major_value ends at 0xfffffff4, with bit 2 still set.
    var mask0 = -1
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value_: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // currency
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          // A repeated key overwrites the earlier value and clears the same bit again, so the last
          // occurrence wins.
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
    // Only when all four low bits are cleared does the mask equal 0xfffffff0, meaning every key
    // was seen with a non-null value, so the casts below cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // All properties were present, construct directly
      return   EventTicketClassDto.Variant.Cost(
          currency = currency as kotlin.String,
          display = display as kotlin.String,
          majorValue = majorValue as kotlin.String,
          value = value_ as kotlin.Int
      )
    }
    // The parameter list is the four properties, the int mask and the marker, matching Kotlin's
    // synthetic defaults constructor. The result is stored in constructorRef so that later partial
    // objects skip the reflective lookup.
    val localConstructorRef = this.constructorRef ?:
    EventTicketClassDto.Variant.Cost::class.java.getDeclaredConstructor(kotlin.String::class.java,
        kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructorRef.newInstance(
        currency,
        display,
        majorValue,
        value_,
        mask0,
        null
    )
  }

  /**
   * Nulls are rejected instead of being written; wrapping the adapter with nullSafe() handles a
   * null before this method runs.
   */
  public override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Variant.Cost?): Unit {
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
