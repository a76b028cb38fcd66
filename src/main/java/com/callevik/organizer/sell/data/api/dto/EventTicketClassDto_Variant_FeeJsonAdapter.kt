/*
 * Converts between a JSON object with the keys currency, display, major_value and value and a Fee.
 * fromJson accepts the keys in any order and notes in a bit mask which ones it read. It builds the
 * Fee through the plain constructor when all four arrived, and otherwise through the defaults
 * constructor, whose reflected handle is kept in constructorRef. toJson writes all four keys in a
 * fixed order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Variant.Fee
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_FeeJsonAdapter(moshi: Moshi) :
  JsonAdapter<Fee>() {
  /**
   * selectName returns a key's position in this list, so its order must match the when branches in
   * fromJson; keys not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Fee>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.Fee").append(')') }

  override fun fromJson(reader: JsonReader): Fee {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value_: Int = 0
    // Starts with every bit set; each key read clears one bit (currency 1, display 2, major_value
    // 4, value 8), so a bit still set marks an argument left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an exception instead of leaving the bit set.
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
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
    // With only currency and value present, the mask is -1 with bits 1 and 8 cleared, which is
    // 0xFFFFFFF6. That fails this test and goes to the reflective path with display and majorValue
    // passed as null.
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Fee(
        currency = currency!!,
        display = display!!,
        majorValue = majorValue!!,
        value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Fee> = this.constructorRef ?:
          Fee::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(currency, display, majorValue, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Fee?) {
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
