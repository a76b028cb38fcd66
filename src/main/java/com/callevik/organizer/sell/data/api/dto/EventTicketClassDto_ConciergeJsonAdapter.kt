/*
 * Converts the concierge part of a ticket class between JSON and EventTicketClassDto.Concierge.
 * While reading, fromJson records in the bit mask mask0 which keys it has seen. If both keys were
 * present it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor
 * through reflection, caching that constructor after first use, so that keys absent from the JSON
 * take their declared defaults.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTicketClassDto_ConciergeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventTicketClassDto.Concierge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity_checked_in",
      "secondary_assignment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantityCheckedIn")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "secondaryAssignment")

  /**
   * Volatile, so that once one thread has stored the constructor, other threads see it; before
   * that, each partial object triggers another getDeclaredConstructor lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Concierge>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"EventTicketClassDto.Concierge"})"

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.Concierge {
    // These starting values only fill argument slots: for an absent key its mask bit stays set,
    // and the constructor ignores the value passed in that slot.
    var quantityCheckedIn: Int? = 0
    var secondaryAssignment: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          quantityCheckedIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityCheckedIn",
              "quantity_checked_in", reader)
          // Clearing bit 0 marks quantityCheckedIn as read; a JSON null here throws through
          // unexpectedNull rather than falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secondaryAssignment = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("secondaryAssignment", "secondary_assignment", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, bits 0 and 1 are clear, giving 0xfffffffc. If only quantity_checked_in
    // was seen, mask0 is 0xfffffffe with bit 1 still set, and the reflective path gives
    // secondaryAssignment its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventTicketClassDto.Concierge(
          quantityCheckedIn = quantityCheckedIn!!,
          secondaryAssignment = secondaryAssignment!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EventTicketClassDto.Concierge> =
          this.constructorRef ?:
          EventTicketClassDto.Concierge::class.java.getDeclaredConstructor(Int::class.java,
          Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the two values, then the mask, then null for the
      // DefaultConstructorMarker slot that the synthetic constructor's signature requires.
      return localConstructor.newInstance(
          quantityCheckedIn,
          secondaryAssignment,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Concierge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity_checked_in")
    intAdapter.toJson(writer, value_.quantityCheckedIn)
    writer.name("secondary_assignment")
    booleanAdapter.toJson(writer, value_.secondaryAssignment)
    writer.endObject()
  }
}
