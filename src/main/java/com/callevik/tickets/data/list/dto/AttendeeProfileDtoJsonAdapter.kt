/*
 * Reads and writes the profile object nested in attendee JSON, following the same steps as the
 * attendee adapter: keys are matched against options, unknown keys are skipped, and the object is
 * built after endObject. Both name and email are required strings and share one String adapter.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttendeeProfileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttendeeProfileDto>() {
  /**
   * Index 0 is name and index 1 is email, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(AttendeeProfileDto)"

  override fun fromJson(reader: JsonReader): AttendeeProfileDto {
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
      }
    }
    reader.endObject()
    // An explicit null for either key throws while its value is read; a key never seen throws here
    // when the profile is constructed.
    return AttendeeProfileDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttendeeProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
