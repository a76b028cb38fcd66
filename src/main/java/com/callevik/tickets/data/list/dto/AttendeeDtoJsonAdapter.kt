/*
 * Converts attendee records between JSON objects and AttendeeDto, mapping snake_case keys such as
 * checked_in and ticket_class_name onto Kotlin property names. Reading puts each known key into a
 * nullable local, skips keys it does not know, and builds the DTO only after the closing brace. A
 * required key that is missing therefore fails at the end, while an explicit null fails as soon as
 * it is read. Writing emits the properties in a fixed order. Nested profile, barcode list and seat
 * values go to adapters taken from the supplied Moshi instance at construction.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttendeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttendeeDto>() {
  /**
   * Each key's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order; for example "status" is index 5. A new key must be appended here and
   * given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "checked_in",
      "cancelled", "refunded", "status", "ticket_class_name", "ticket_class_id", "profile",
      "barcodes", "assigned_unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "checkedIn")

  private val attendeeProfileDtoAdapter: JsonAdapter<AttendeeProfileDto> =
      moshi.adapter(AttendeeProfileDto::class.java, emptySet(), "profile")

  private val listOfBarcodeDtoAdapter: JsonAdapter<List<BarcodeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BarcodeDto::class.java), emptySet(),
      "barcodes")

  /**
   * This is the only optional value: it is read from and written to the assigned_unit key, and a
   * JSON null or an absent key both leave seat as null.
   */
  private val nullableSeatDtoAdapter: JsonAdapter<SeatDto?> = moshi.adapter(SeatDto::class.java,
      emptySet(), "seat")

  override fun toString(): String = "GeneratedJsonAdapter(AttendeeDto)"

  override fun fromJson(reader: JsonReader): AttendeeDto {
    // A null local means the key has not been seen yet; if a key occurs twice, the later value
    // overwrites the earlier one.
    var id: String? = null
    var quantity: Int? = null
    var checkedIn: Boolean? = null
    var cancelled: Boolean? = null
    var refunded: Boolean? = null
    var status: String? = null
    var ticketName: String? = null
    var ticketClassId: String? = null
    var profile: AttendeeProfileDto? = null
    var barcodes: List<BarcodeDto>? = null
    var seat: SeatDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns -1 for any key not listed,
      // which is then skipped along with its whole value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a required property's key is present but its value is JSON null, this throws at once,
        // naming both the Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> checkedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkedIn",
            "checked_in", reader)
        3 -> cancelled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelled",
            "cancelled", reader)
        4 -> refunded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refunded",
            "refunded", reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        6 -> ticketName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketName",
            "ticket_class_name", reader)
        7 -> ticketClassId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketClassId",
            "ticket_class_id", reader)
        8 -> profile = attendeeProfileDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profile", "profile", reader)
        9 -> barcodes = listOfBarcodeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("barcodes", "barcodes", reader)
        10 -> seat = nullableSeatDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required property that is still null here was never present in the object and raises a
    // missing-property error; only seat may stay null.
    return AttendeeDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        checkedIn = checkedIn ?: throw Util.missingProperty("checkedIn", "checked_in", reader),
        cancelled = cancelled ?: throw Util.missingProperty("cancelled", "cancelled", reader),
        refunded = refunded ?: throw Util.missingProperty("refunded", "refunded", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        ticketName = ticketName ?: throw Util.missingProperty("ticketName", "ticket_class_name",
            reader),
        ticketClassId = ticketClassId ?: throw Util.missingProperty("ticketClassId",
            "ticket_class_id", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        barcodes = barcodes ?: throw Util.missingProperty("barcodes", "barcodes", reader),
        seat = seat
    )
  }

  /**
   * Writes all eleven keys in the order of options, passing each value to the same adapter used to
   * read it.
   */
  override fun toJson(writer: JsonWriter, value_: AttendeeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("checked_in")
    booleanAdapter.toJson(writer, value_.checkedIn)
    writer.name("cancelled")
    booleanAdapter.toJson(writer, value_.cancelled)
    writer.name("refunded")
    booleanAdapter.toJson(writer, value_.refunded)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("ticket_class_name")
    stringAdapter.toJson(writer, value_.ticketName)
    writer.name("ticket_class_id")
    stringAdapter.toJson(writer, value_.ticketClassId)
    writer.name("profile")
    attendeeProfileDtoAdapter.toJson(writer, value_.profile)
    writer.name("barcodes")
    listOfBarcodeDtoAdapter.toJson(writer, value_.barcodes)
    writer.name("assigned_unit")
    nullableSeatDtoAdapter.toJson(writer, value_.seat)
    writer.endObject()
  }
}
