/*
 * Converts between a JSON object and EventGuestDto through Moshi. fromJson reads the object's keys
 * one by one, matches each against the options table by index and hands the value to the adapter
 * for its type, holding results in nullable locals. The DTO is built only after the object is
 * closed, which is when required fields are checked. toJson writes the same fifteen keys in a
 * fixed order using the same adapters, so JSON key names and property names are mapped the same
 * way in both directions.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventGuestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventGuestDto>() {
  /**
   * The position of each name here is the index that selectName returns, and it must match the
   * when branches in fromJson; for example "ticketClassId" is index 6, so reordering this list
   * without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "guestlistId", "orderId",
      "attendeeId", "firstName", "lastName", "ticketClassId", "checkInStatus", "subguestsCount",
      "checkedInSubguestsCount", "shouldNotifyOnCheckIn", "shouldSendEmailConfirmation", "notes",
      "inviterName", "emailAddress")

  /**
   * One String adapter is shared by all seven required text fields; its results are null-checked
   * at each use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "guestId")

  /**
   * The check-in status is optional, so values from this adapter are stored without a null check.
   */
  private val nullableCheckInStatusDtoAdapter: JsonAdapter<CheckInStatusDto?> =
      moshi.adapter(CheckInStatusDto::class.java, emptySet(), "checkInStatus")

  /**
   * Shared by both count fields, subguestsCount and checkedInSubguestsCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "subguestsCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shouldNotifyOnCheckIn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventGuestDto").append(')') }

  /**
   * Each local stays null until its key is seen, so null means absent for required fields.
   */
  override fun fromJson(reader: JsonReader): EventGuestDto {
    var guestId: String? = null
    var guestListId: String? = null
    var orderId: String? = null
    var attendeeId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var ticketClassId: String? = null
    var checkInStatus: CheckInStatusDto? = null
    var subguestsCount: Int? = null
    var checkedInSubguestsCount: Int? = null
    var shouldNotifyOnCheckIn: Boolean? = null
    var shouldSendEmailConfirmation: Boolean? = null
    var notes: String? = null
    var inviterName: String? = null
    var emailAddress: String? = null
    reader.beginObject()

    // If a key repeats, the later value overwrites the earlier one, because each branch simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key, such as "id": null, fails at once with
        // unexpectedNull, which names both the property guestId and the JSON key id.
        0 -> guestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guestId", "id",
            reader)
        1 -> guestListId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("guestListId", "guestlistId", reader)
        2 -> orderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderId", "orderId", reader)
        3 -> attendeeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attendeeId", "attendeeId", reader)
        4 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        6 -> ticketClassId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketClassId", "ticketClassId", reader)
        // A missing key and an explicit null both leave checkInStatus null.
        7 -> checkInStatus = nullableCheckInStatusDtoAdapter.fromJson(reader)
        8 -> subguestsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subguestsCount", "subguestsCount", reader)
        9 -> checkedInSubguestsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkedInSubguestsCount", "checkedInSubguestsCount", reader)
        10 -> shouldNotifyOnCheckIn = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shouldNotifyOnCheckIn", "shouldNotifyOnCheckIn", reader)
        11 -> shouldSendEmailConfirmation = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shouldSendEmailConfirmation", "shouldSendEmailConfirmation",
                reader)
        // notes, inviterName and emailAddress accept null, so they are assigned without a check.
        12 -> notes = nullableStringAdapter.fromJson(reader)
        13 -> inviterName = nullableStringAdapter.fromJson(reader)
        14 -> emailAddress = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName to consume the unknown key's value, so the next hasNext
          // call starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means required keys that are absent are caught only after the whole
    // object has been read.
    reader.endObject()
    // Any required local still null here means its key never appeared, and missingProperty reports
    // it; for example, an object without "orderId" fails on that field.
    return EventGuestDto(
        guestId = guestId ?: throw Util.missingProperty("guestId", "id", reader),
        guestListId = guestListId ?: throw Util.missingProperty("guestListId", "guestlistId",
            reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        attendeeId = attendeeId ?: throw Util.missingProperty("attendeeId", "attendeeId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        ticketClassId = ticketClassId ?: throw Util.missingProperty("ticketClassId",
            "ticketClassId", reader),
        checkInStatus = checkInStatus,
        subguestsCount = subguestsCount ?: throw Util.missingProperty("subguestsCount",
            "subguestsCount", reader),
        checkedInSubguestsCount = checkedInSubguestsCount ?: throw
            Util.missingProperty("checkedInSubguestsCount", "checkedInSubguestsCount", reader),
        shouldNotifyOnCheckIn = shouldNotifyOnCheckIn ?: throw
            Util.missingProperty("shouldNotifyOnCheckIn", "shouldNotifyOnCheckIn", reader),
        shouldSendEmailConfirmation = shouldSendEmailConfirmation ?: throw
            Util.missingProperty("shouldSendEmailConfirmation", "shouldSendEmailConfirmation",
                reader),
        notes = notes,
        inviterName = inviterName,
        emailAddress = emailAddress
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need nulls must use
   * the nullSafe wrapper, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: EventGuestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Property names are written under their JSON keys, e.g. guestId as "id" and guestListId as
    // "guestlistId", matching the options table so the output can be read back.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.guestId)
    writer.name("guestlistId")
    stringAdapter.toJson(writer, value_.guestListId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("attendeeId")
    stringAdapter.toJson(writer, value_.attendeeId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("ticketClassId")
    stringAdapter.toJson(writer, value_.ticketClassId)
    writer.name("checkInStatus")
    // checkInStatus and the three optional text fields go through nullable adapters, so a null
    // value reaches the writer as a JSON null.
    nullableCheckInStatusDtoAdapter.toJson(writer, value_.checkInStatus)
    writer.name("subguestsCount")
    intAdapter.toJson(writer, value_.subguestsCount)
    writer.name("checkedInSubguestsCount")
    intAdapter.toJson(writer, value_.checkedInSubguestsCount)
    writer.name("shouldNotifyOnCheckIn")
    booleanAdapter.toJson(writer, value_.shouldNotifyOnCheckIn)
    writer.name("shouldSendEmailConfirmation")
    booleanAdapter.toJson(writer, value_.shouldSendEmailConfirmation)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("inviterName")
    nullableStringAdapter.toJson(writer, value_.inviterName)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.endObject()
  }
}
