/*
 * Converts price JSON with the keys currency, display, major_value and value to and from
 * EventTicketClassDto.Price. The three text fields share one String adapter, and value uses an Int
 * adapter. Reading each key clears one bit of mask0. When all four keys are present, Price is
 * built directly; when any is missing, the build goes through the defaults constructor, which is
 * found by reflection and cached in constructorRef.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTicketClassDto_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventTicketClassDto.Price>() {
  /**
   * Indices 0 to 3 here are both the branch numbers in fromJson and the bit positions cleared in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Price>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"EventTicketClassDto.Price"})"

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.Price {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue",
              "major_value", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // The property name given here is value__, and that name is what the error message
          // reports when value is a JSON null.
          value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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
    // Each of bits 0 to 3 is cleared by one key, so all four present gives 0xfffffff0. If only
    // value is missing, the result is 0xfffffff8 with bit 3 set, so value takes its declared
    // default and the other three keep what was read.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventTicketClassDto.Price(
          currency = currency!!,
          display = display!!,
          majorValue = majorValue!!,
          value = value!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EventTicketClassDto.Price> =
          this.constructorRef ?:
          EventTicketClassDto.Price::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing strings arrive as null and a missing value as the 0 placeholder; the constructor
      // replaces every argument whose mask bit is set.
      return localConstructor.newInstance(
          currency,
          display,
          majorValue,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * A null Price throws, so callers that need to write nulls must wrap this adapter with
   * nullSafe(); otherwise all four keys are written in a fixed order.
   */
  public override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Price?) {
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
