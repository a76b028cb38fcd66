/*
 * Reads and writes EventTicketClassDto.Variant.DisplayShippingFee as a JSON object with the keys
 * currency, display, major_value and value. Each string field goes through one shared String
 * adapter and the number through an Int adapter, both obtained from the supplied Moshi. fromJson
 * records the keys it sees in mask0 and uses the direct constructor when all four arrived;
 * otherwise it uses a cached reflective constructor that applies the class's defaults. toJson
 * writes the four keys in the same order every time, so its output, read back by fromJson, takes
 * the direct path.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTicketClassDto_Variant_DisplayShippingFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Variant.DisplayShippingFee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant.DisplayShippingFee>? = null

  /**
   * 68 is 21 characters of prefix, plus 46 of type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.DisplayShippingFee")
          .append(')')
  }

  public override
      fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.DisplayShippingFee {
    var mask0 = -1
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    // Starts at 0 rather than null because the defaults constructor takes a primitive int in this
    // slot and newInstance cannot unbox null into it. When the key is absent, the set mask bit
    // makes the constructor ignore this 0.
    var value_: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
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
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value leaves the reader at the next key, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys present, mask0 is -1 with bits 0 to 3 cleared, which is 0xfffffff0. If
    // display is missing, bit 1 stays set, giving 0xfffffff2 and the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All properties were present, construct directly
      return   EventTicketClassDto.Variant.DisplayShippingFee(
          currency = currency as kotlin.String,
          display = display as kotlin.String,
          majorValue = majorValue as kotlin.String,
          value = value_ as kotlin.Int
      )
    }
    val localConstructorRef = this.constructorRef ?:
    EventTicketClassDto.Variant.DisplayShippingFee::class.java.getDeclaredConstructor(
        kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask tells the synthetic constructor which parameters to replace with defaults, and the
    // final null fills the DefaultConstructorMarker slot.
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
      value_: EventTicketClassDto.Variant.DisplayShippingFee?): Unit {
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
