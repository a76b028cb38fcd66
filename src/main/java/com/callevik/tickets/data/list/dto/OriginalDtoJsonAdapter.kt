/*
 * Reads and writes OriginalDto as a JSON object with one url key, using a nullable String adapter
 * from Moshi.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OriginalDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OriginalDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("OriginalDto").append(')')
  }

  /**
   * An absent url and a JSON null url both produce null, so this never fails for missing data.
   * Other keys are skipped, and a repeated url keeps the last value.
   */
  override fun fromJson(reader: JsonReader): OriginalDto {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OriginalDto(
        url = url
    )
  }

  /**
   * A null url reaches the writer as JSON null, and whether the key appears then depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OriginalDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
