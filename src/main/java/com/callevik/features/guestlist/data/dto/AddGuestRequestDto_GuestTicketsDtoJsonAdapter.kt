/*
 * Reads and writes the ticket entry of an add-guest request, a quantity and a ticket class id, in
 * the same way as the guest adapter. Known keys go into nullable locals, unknown keys are skipped,
 * and null or missing values throw.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddGuestRequestDto_GuestTicketsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddGuestRequestDto.GuestTicketsDto>() {
  /**
   * Index 0 is "quantity" and index 1 is "ticket_class_id", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "ticket_class_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ticketClassId")

  override fun fromJson(reader: JsonReader): AddGuestRequestDto.GuestTicketsDto {
    var quantity: Int? = null
    var ticketClassId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null quantity throws here. A quantity of 0 or a negative one is accepted, because
        // no range is checked.
        0 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        1 -> ticketClassId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ticketClassId", "ticket_class_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only {"quantity": 2} reaches this point with ticketClassId still null, so
    // it throws missingProperty.
    return AddGuestRequestDto.GuestTicketsDto(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        ticketClassId = ticketClassId ?: throw Util.missingProperty("ticketClassId",
            "ticket_class_id", reader)
    )
  }

  /**
   * Quantity is always written first, then ticket_class_id.
   */
  override fun toJson(writer: JsonWriter, value_: AddGuestRequestDto.GuestTicketsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("ticket_class_id")
    stringAdapter.toJson(writer, value_.ticketClassId)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AddGuestRequestDto.GuestTicketsDto").append(')')
    }
}
