/*
 * Reads and writes ImageDto with Moshi through a single nullable OriginalDto adapter. Its only
 * property is optional, so an empty JSON object, one with only unknown keys, or one with original
 * set to null all yield ImageDto(original = null).
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableOriginalDtoAdapter: JsonAdapter<OriginalDto?> =
      moshi.adapter(OriginalDto::class.java, emptySet(), "original")

  /**
   * Capacity 30 equals the text length: 21 prefix characters, 8 for ImageDto and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageDto").append(')') }

  override fun fromJson(reader: JsonReader): ImageDto {
    var original: OriginalDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = nullableOriginalDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageDto(
        original = original
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableOriginalDtoAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
