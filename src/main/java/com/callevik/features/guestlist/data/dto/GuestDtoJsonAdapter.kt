/*
 * Reads and writes GuestDto as a JSON object with one required key, "guest". The nested value is
 * handed to the EventGuestDto adapter that the Moshi instance supplies. fromJson skips unknown
 * keys and rejects an explicit null. Only after the object closes does it check that "guest"
 * appeared. toJson refuses a null GuestDto rather than writing JSON null.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guest")

  private val eventGuestDtoAdapter: JsonAdapter<EventGuestDto> = moshi.adapter(EventGuestDto::class.java,
      emptySet(), "guest")

  override fun toString(): String = "GeneratedJsonAdapter(GuestDto)"

  public override fun fromJson(reader: JsonReader): GuestDto {
    var guest: EventGuestDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "guest" appears twice, the later value wins, because each match overwrites the local.
        0 -> guest = eventGuestDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guest",
            "guest", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value of an unrecognised pair keeps the loop aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestDto(
        guest = guest ?: throw Util.missingProperty("guest", "guest", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guest")
    eventGuestDtoAdapter.toJson(writer, value_.guest)
    writer.endObject()
  }
}
