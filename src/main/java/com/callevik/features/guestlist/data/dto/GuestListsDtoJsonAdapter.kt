/*
 * Reads and writes GuestListsDto as a JSON object with one required key, "guestlists", whose value
 * is an array. Each element is converted by the EventGuestListDto adapter, reached through a list
 * adapter that Moshi builds. Unknown keys are skipped. A null or absent "guestlists" throws, with
 * the absent case detected after the object closes. toJson writes only that key and throws on a
 * null GuestListsDto.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GuestListsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuestListsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guestlists")

  /**
   * The list type is built as a parameterized type, so Moshi looks up the element adapter for
   * EventGuestListDto instead of treating the list as raw.
   */
  private val listOfEventGuestListDtoAdapter: JsonAdapter<List<EventGuestListDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventGuestListDto::class.java),
      emptySet(), "guestlists")

  override fun toString(): String = "GeneratedJsonAdapter(GuestListsDto)"

  public override fun fromJson(reader: JsonReader): GuestListsDto {
    var guestlists: List<EventGuestListDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and passes. Only a JSON null here, or a missing key,
        // fails.
        0 -> guestlists = listOfEventGuestListDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("guestlists", "guestlists", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestListsDto(
        guestlists = guestlists ?: throw Util.missingProperty("guestlists", "guestlists", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuestListsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guestlists")
    // The list is written as a JSON array, and each element goes through the EventGuestListDto
    // adapter in list order.
    listOfEventGuestListDtoAdapter.toJson(writer, value_.guestlists)
    writer.endObject()
  }
}
