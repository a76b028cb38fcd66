/*
 * Reads and writes SeatDto as a JSON object with one optional description key mapped to name.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeatDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SeatDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): SeatDto {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a missing key and an explicit null both leave name null,
        // and a repeated key keeps the last value.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeatDto(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 29 is the exact length: 21 for the prefix, 7 for SeatDto and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("SeatDto").append(')')
  }
}
