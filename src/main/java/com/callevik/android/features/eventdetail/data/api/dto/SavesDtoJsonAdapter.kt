/*
 * Reads and writes SavesDto as a JSON object whose only known key is "saved_by_you". fromJson
 * skips every other key and fails if that key is absent or null. toJson writes the same key back.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "saved_by_you",
  )

  /**
   * Boolean adapter whose "savedByYou" label names the property in Moshi's error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "savedByYou")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SavesDto").append(')') }

  override fun fromJson(reader: JsonReader): SavesDto {
    var savedByYou: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, naming both the Kotlin property and the JSON
        // key; it is never treated as false.
        0 -> savedByYou = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedByYou",
            "saved_by_you", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default exists, so {} throws missingProperty rather than producing false.
    return SavesDto(
        savedByYou = savedByYou ?: throw Util.missingProperty("savedByYou", "saved_by_you", reader)
    )
  }

  /**
   * Rejects a null DTO up front instead of writing a JSON null.
   */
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
