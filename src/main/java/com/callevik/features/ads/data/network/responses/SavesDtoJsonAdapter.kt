/*
 * Reads and writes SavesDto as a JSON object holding one boolean key, saved_by_you, which must be
 * present and non-null. Any other key is skipped on read, and a write emits exactly that one key.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SavesDto>() {
  /**
   * Capacity 30 matches the result: 21 prefix characters, 8 for SavesDto and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SavesDto").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("saved_by_you")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "savedByYou")

  override fun fromJson(reader: JsonReader): SavesDto {
    reader.beginObject()
    // This stays null until the key is seen, which lets the check after endObject tell a missing
    // key apart from a false value.
    var savedByYou: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          savedByYou = booleanAdapter.fromJson(reader)
          // An explicit null fails here at once, while a missing key is caught after endObject
          // instead.
          if (savedByYou == null) {
            throw Util.unexpectedNull("savedByYou", "saved_by_you", reader)
          }
        }
      }
    }
    reader.endObject()
    if (savedByYou == null) {
      throw Util.missingProperty("savedByYou", "saved_by_you", reader)
    }
    return SavesDto(
        savedByYou = savedByYou
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved_by_you")
    booleanAdapter.toJson(writer, value_.savedByYou)
    writer.endObject()
  }
}
