/*
 * Converts a SubGuestDto to and from a JSON object and renames two keys on the way. JSON "id"
 * holds guestId, and JSON "guestId" holds mainGuestId. "attendeeId" and "checkInStatus" keep their
 * names. fromJson reads the keys in any order into local nullable slots and builds the object only
 * after the closing brace. toJson writes all four keys in a fixed order. The three strings are
 * required, and checkInStatus is optional.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventGuestWithSubGuestDto_SubGuestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventGuestWithSubGuestDto.SubGuestDto>() {
  /**
   * Each name's position here is the index selectName returns and the when branches match on.
   * Reordering this list without the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "guestId", "attendeeId",
      "checkInStatus")

  /**
   * This one adapter serves all three string fields. The last argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "guestId")

  private val nullableCheckInStatusDtoAdapter: JsonAdapter<CheckInStatusDto?> =
      moshi.adapter(CheckInStatusDto::class.java, emptySet(), "checkInStatus")

  override fun toString(): String = "GeneratedJsonAdapter(EventGuestWithSubGuestDto.SubGuestDto)"

  public override fun fromJson(reader: JsonReader): EventGuestWithSubGuestDto.SubGuestDto {
    var guestId: String? = null
    var mainGuestId: String? = null
    var attendeeId: String? = null
    var checkInStatus: CheckInStatusDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required string fails at once and reports both the property and
        // the JSON key. For example, {"id": null} reports guestId and id.
        0 -> guestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guestId", "id",
            reader)

        1 -> mainGuestId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mainGuestId", "guestId", reader)

        2 -> attendeeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attendeeId", "attendeeId", reader)

        // A null value is accepted here, so an absent key and a JSON null both leave checkInStatus
        // null.
        3 -> checkInStatus = nullableCheckInStatusDtoAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only now, after the whole object has been read. For example,
    // {"id":"a","attendeeId":"c"} fails on mainGuestId, reported as JSON "guestId".
    return EventGuestWithSubGuestDto.SubGuestDto(
        guestId = guestId ?: throw Util.missingProperty("guestId", "id", reader),
        mainGuestId = mainGuestId ?: throw Util.missingProperty("mainGuestId", "guestId", reader),
        attendeeId = attendeeId ?: throw Util.missingProperty("attendeeId", "attendeeId", reader),
        checkInStatus = checkInStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventGuestWithSubGuestDto.SubGuestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.guestId)
    writer.name("guestId")
    stringAdapter.toJson(writer, value_.mainGuestId)
    writer.name("attendeeId")
    stringAdapter.toJson(writer, value_.attendeeId)
    writer.name("checkInStatus")
    nullableCheckInStatusDtoAdapter.toJson(writer, value_.checkInStatus)
    writer.endObject()
  }
}
