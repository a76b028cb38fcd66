/*
 * Converts GuestsDto to and from a JSON object with one required guests array, passing the array
 * through the List<EventGuestDto> adapter obtained from Moshi at construction. Reading walks the
 * object's names, keeps the last guests value seen, and skips every other name together with its
 * value. Writing emits exactly that one field.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuestsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guests")

  private val listOfEventGuestDtoAdapter: JsonAdapter<List<EventGuestDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventGuestDto::class.java),
      emptySet(), "guests")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GuestsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): GuestsDto {
    var guests: List<EventGuestDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for guests fails at once here, while an absent key is caught only after the
        // loop; both errors name the property and the reader path.
        0 -> guests = listOfEventGuestDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("guests", "guests", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestsDto(
        guests = guests ?: throw Util.missingProperty("guests", "guests", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuestsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guests")
    listOfEventGuestDtoAdapter.toJson(writer, value_.guests)
    writer.endObject()
  }
}
