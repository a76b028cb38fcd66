/*
 * Reads and writes GuestListDto as a JSON object whose only required key, "guestlist", holds a
 * nested EventGuestListDto. The nested conversion is delegated to the adapter that Moshi resolves
 * for that type. fromJson skips other keys, throws on an explicit null, and throws after the
 * closing brace if the key never appeared. toJson writes exactly one key and throws on a null
 * GuestListDto.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuestListDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuestListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guestlist")

  private val eventGuestListDtoAdapter: JsonAdapter<EventGuestListDto> =
      moshi.adapter(EventGuestListDto::class.java, emptySet(), "guestlist")

  override fun toString(): String = "GeneratedJsonAdapter(GuestListDto)"

  public override fun fromJson(reader: JsonReader): GuestListDto {
    var guestlist: EventGuestListDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the nested adapter means the JSON value was null, which this required
        // field rejects.
        0 -> guestlist = eventGuestListDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("guestlist", "guestlist", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For input {}, the loop never runs, guestlist stays null, and missingProperty is thrown
    // below.
    reader.endObject()
    return GuestListDto(
        guestlist = guestlist ?: throw Util.missingProperty("guestlist", "guestlist", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuestListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guestlist")
    eventGuestListDtoAdapter.toJson(writer, value_.guestlist)
    writer.endObject()
  }
}
