/*
 * Converts the JSON object for a ticket-class cost to and from EventTicketClassDto.Cost with
 * Moshi. Reading walks the object's names one by one, keeps each recognised value in a local, and
 * records in a bit mask which of the four keys were present. A complete object goes through the
 * primary constructor; a partial one goes through the reflective default-argument constructor,
 * which is looked up once and cached. Writing always emits all four keys in a fixed order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class EventTicketClassDto_CostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventTicketClassDto.Cost>() {
  /**
   * selectName returns the index of a key in this list (currency 0, display 1, major_value 2,
   * value 3), so the when branches in fromJson must keep this order; any other key returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  /**
   * Only currency is read through a nullable adapter, so an explicit JSON null for it is accepted
   * and still counts as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Cost>? = null

  override fun toString(): String {
    val sb = StringBuilder(46)
    sb.append("GeneratedJsonAdapter(").append("EventTicketClassDto.Cost").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): EventTicketClassDto.Cost {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    // Starts at 0 rather than null because the int parameter of the reflective constructor cannot
    // take a null when value is absent from the JSON.
    var value_: Int? = 0
    // Every bit starts set; each key read clears its own bit (currency bit 0, display bit 1,
    // major_value bit 2, value bit 3).
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys seen leaves only bits 0–3 cleared, which equals 0xfffffff0. With only display
    // and major_value present, the mask is -1 and ~2 and ~4 = 0xfffffff9, so the else branch is
    // taken.
    if (mask1 == 0xfffffff0.toInt()) {
      return EventTicketClassDto.Cost(
        currency = currency,
        display = display!!,
        majorValue = majorValue!!,
        value = value_!!
      )
    } else {
      // Uses the Kotlin constructor that takes a trailing int mask and a marker; parameters whose
      // bit is still set receive their declared defaults. The lookup is cached in the volatile
      // field, and concurrent first calls may each store an equivalent constructor.
      val localConstructor: Constructor<EventTicketClassDto.Cost> =
          this.constructorRef ?:
          EventTicketClassDto.Cost::class.java.getDeclaredConstructor(String::class.java,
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
   * A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Cost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("major_value")
    stringAdapter.toJson(writer, value_.majorValue)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
