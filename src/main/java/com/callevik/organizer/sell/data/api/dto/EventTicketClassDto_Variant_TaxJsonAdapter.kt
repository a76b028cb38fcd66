/*
 * Maps Tax to and from a JSON object whose four keys are currency, display, major_value and value.
 * The one shared stringAdapter reads all three text fields, and intAdapter reads value. fromJson
 * tracks the keys it has seen in mask0 and uses it to choose between the direct constructor and a
 * cached, reflected constructor that fills in defaults. toJson writes the four keys back
 * unconditionally.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Variant.Tax
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventTicketClassDto_Variant_TaxJsonAdapter(moshi: Moshi) : JsonAdapter<Tax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Tax>? = null

  /**
   * 53 is the exact result length: 21 for the prefix, 31 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.Tax").append(')') }

  override fun fromJson(reader: JsonReader): Tax {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    // Starts at 0 only as a placeholder; if value never appears, bit 8 stays set and this 0 goes
    // to the defaults constructor with that bit marking it as missing.
    var value_: Int = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // 0xFFFFFFF0 is -1 with the low four bits cleared, which happens only after all four keys were
    // read with non-null values, so the !! casts below never see a null.
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Tax(
        currency = currency!!,
        display = display!!,
        majorValue = majorValue!!,
        value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Tax> = this.constructorRef ?:
          Tax::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The handle takes the four fields and then two extra parameters, the int mask and the
      // marker type, and the marker is passed as null.
      localConstructor.newInstance(currency, display, majorValue, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Tax?) {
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
