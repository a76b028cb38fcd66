/*
 * Maps ModifyGuestListRequestDto to and from a JSON object whose single required key
 * guestlist_name holds a string, backing the Kotlin property guestListName. Reading loops over the
 * object's names, stores the string when the name matches and discards any other name and value,
 * so extra fields are tolerated. Writing emits only guestlist_name.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModifyGuestListRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyGuestListRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guestlist_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "guestListName")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ModifyGuestListRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ModifyGuestListRequestDto {
    var guestListName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins. A JSON null fails here at once, whereas a
        // missing key fails only after endObject, when the constructor argument is built.
        0 -> guestListName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("guestListName", "guestlist_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModifyGuestListRequestDto(
        guestListName = guestListName ?: throw Util.missingProperty("guestListName",
            "guestlist_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModifyGuestListRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guestlist_name")
    stringAdapter.toJson(writer, value_.guestListName)
    writer.endObject()
  }
}
