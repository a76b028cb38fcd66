/*
 * Converts TicketCompliance to and from JSON with Moshi, nesting adapters for TicketAvailability,
 * Inventory and List<TicketClass> taken from the same Moshi instance. fromJson gathers each known
 * key into a nullable local and skips unknown keys. After the object closes, it applies the
 * presence rules. is_reserved_seating, ticket_availability and basic_inventory_info must be
 * present and non-null. is_externally_ticketed may be absent or null. ticket_classes may be absent
 * but not null. toJson always writes all five keys, in a fixed order.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TicketComplianceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketCompliance>() {
  /**
   * The positions in this list are the indexes 0 to 4 matched in fromJson, so reordering it would
   * route values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_reserved_seating", "is_externally_ticketed", "ticket_availability",
      "basic_inventory_info", "ticket_classes")

  /**
   * Boolean::class.java is the primitive boolean type, which is why the nullable variant below
   * uses javaObjectType instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isReservedSeating")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isExternallyTicketed")

  private val ticketAvailabilityAdapter: JsonAdapter<TicketAvailability> = moshi.adapter(TicketAvailability::class.java,
      emptySet(), "ticketAvailability")

  private val inventoryAdapter: JsonAdapter<Inventory> = moshi.adapter(Inventory::class.java,
      emptySet(), "basicInventoryInfo")

  /**
   * The parameterized type makes Moshi decode each list element with the TicketClass adapter it
   * supplies.
   */
  private val listOfTicketClassAdapter: JsonAdapter<List<TicketClass>> = moshi.adapter(Types.newParameterizedType(List::class.java, TicketClass::class.java), emptySet(),
      "ticketClasses")

  override fun toString(): String = "GeneratedJsonAdapter(TicketCompliance)"

  override fun fromJson(reader: JsonReader): TicketCompliance {
    // Each local stays null until its key is read, which lets absence be told apart after the
    // loop.
    var isReservedSeating: Boolean? = null
    var isExternallyTicketed: Boolean? = null
    var ticketAvailability: TicketAvailability? = null
    var basicInventoryInfo: Inventory? = null
    var ticketClasses: List<TicketClass>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isReservedSeating = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReservedSeating", "is_reserved_seating", reader)
        }
        // Null is allowed and kept as null.
        1 -> isExternallyTicketed = nullableBooleanAdapter.fromJson(reader)
        2 -> {
          ticketAvailability = ticketAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketAvailability", "ticket_availability", reader)
        }
        3 -> {
          basicInventoryInfo = inventoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basicInventoryInfo", "basic_inventory_info", reader)
        }
        4 -> {
          // An explicit null throws here, even though a missing key is accepted later as an empty
          // list.
          ticketClasses = listOfTicketClassAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketClasses", "ticket_classes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject. A missing one throws missingProperty,
    // while a missing ticket_classes falls back to emptyList.
    return TicketCompliance(
        isReservedSeating = isReservedSeating ?: throw Util.missingProperty("isReservedSeating", "is_reserved_seating", reader),
        isExternallyTicketed = isExternallyTicketed,
        ticketAvailability = ticketAvailability ?: throw Util.missingProperty("ticketAvailability", "ticket_availability", reader),
        basicInventoryInfo = basicInventoryInfo ?: throw Util.missingProperty("basicInventoryInfo", "basic_inventory_info", reader),
        ticketClasses = ticketClasses ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketCompliance?) {
    // A null instance throws here; callers must wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_reserved_seating")
    booleanAdapter.toJson(writer, value_.isReservedSeating)
    writer.name("is_externally_ticketed")
    nullableBooleanAdapter.toJson(writer, value_.isExternallyTicketed)
    writer.name("ticket_availability")
    ticketAvailabilityAdapter.toJson(writer, value_.ticketAvailability)
    writer.name("basic_inventory_info")
    inventoryAdapter.toJson(writer, value_.basicInventoryInfo)
    writer.name("ticket_classes")
    listOfTicketClassAdapter.toJson(writer, value_.ticketClasses)
    writer.endObject()
  }
}
