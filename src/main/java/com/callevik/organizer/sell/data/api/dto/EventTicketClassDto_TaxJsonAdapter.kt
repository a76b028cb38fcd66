/*
 * Converts the JSON object for a ticket-class tax to and from EventTicketClassDto.Tax with Moshi.
 * Parsing fills four locals from the known keys and clears one mask bit per key found. When all
 * four keys were present, the primary constructor is called; otherwise the reflective constructor
 * fills in defaults for the missing ones. Serialisation writes every field in a fixed order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class EventTicketClassDto_TaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Tax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  /**
   * Shared by all three string keys, so currency, display and major_value must all be non-null
   * JSON strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Tax>? = null

  override fun toString(): String {
    val sb = StringBuilder(45)
    sb.append("GeneratedJsonAdapter(").append("EventTicketClassDto.Tax").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): EventTicketClassDto.Tax {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    // A placeholder of 0 keeps the int argument non-null on the reflective path when the key never
    // appears.
    var value_: Int? = 0
    // Starts at -1, with every bit set; keys found clear bits 0 to 3.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask1 = mask1 and 1.inv()
        }
        1 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask1 = mask1 and 2.inv()
        }
        2 -> {
          majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue",
              "major_value", reader)
          mask1 = mask1 and 4.inv()
        }
        3 -> {
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask1 = mask1 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, so extra server fields never
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object missing only currency ends with mask 0xfffffff1, fails this check,
    // and is built with the currency default.
    if (mask1 == 0xfffffff0.toInt()) {
      return EventTicketClassDto.Tax(
        currency = currency!!,
        display = display!!,
        majorValue = majorValue!!,
        value = value_!!
      )
    } else {
      // Null is passed for the marker argument; the mask tells the constructor which defaults to
      // apply. The lookup result is stored so later reads skip reflection.
      val localConstructor: Constructor<EventTicketClassDto.Tax> =
          this.constructorRef ?:
          EventTicketClassDto.Tax::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          currency,
          display,
          majorValue,
          value_,
          mask1,
          null
      )
    }
  }

  /**
   * Throws on a null value and otherwise emits currency, display, major_value and value in that
   * order.
   */
  override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Tax?) {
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
