/*
 * Reads and writes TaxAndFee objects as JSON with the keys currency, display, major_value and
 * value. fromJson walks the object once, storing each known value and clearing that key's bit in a
 * mask. It then picks the plain constructor if all four were seen, and the reflected defaults
 * constructor otherwise, caching that constructor in constructorRef. toJson is the inverse and
 * emits every key.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Variant.TaxAndFee
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_TaxAndFeeJsonAdapter(moshi: Moshi) :
  JsonAdapter<TaxAndFee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  /**
   * Filled on the first fromJson call that lacks a key and reused after that; Volatile makes the
   * stored handle visible to other threads, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TaxAndFee>? = null

  /**
   * 59 is the exact result length: 21 characters of prefix, 37 of the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.TaxAndFee").append(')')
      }

  override fun fromJson(reader: JsonReader): TaxAndFee {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value_: Int = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          // A repeated key overwrites the earlier value; its bit is already clear, so the mask is
          // unchanged.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue",
              "major_value", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TaxAndFee(
        currency = currency!!,
        display = display!!,
        majorValue = majorValue!!,
        value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TaxAndFee> = this.constructorRef ?:
          TaxAndFee::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor looked up above: the four values, then the mask telling
      // it which ones to replace with defaults, then null for the marker parameter.
      localConstructor.newInstance(currency, display, majorValue, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxAndFee?) {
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
