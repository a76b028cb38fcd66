/*
 * Reads and writes SeriesCountsDto, whose one field, "current_future", is nullable. Because
 * nothing is required, fromJson never throws for a missing or null value; an empty object {}
 * simply yields currentFuture = null. Unknown keys are skipped, and toJson always writes the key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeriesCountsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeriesCountsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "current_future",
  )

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "currentFuture")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SeriesCountsDto").append(')') }

  override fun fromJson(reader: JsonReader): SeriesCountsDto {
    var currentFuture: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check: both an explicit null and a missing key leave currentFuture as null.
        0 -> currentFuture = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeriesCountsDto(
        currentFuture = currentFuture
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeriesCountsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_future")
    nullableIntAdapter.toJson(writer, value_.currentFuture)
    writer.endObject()
  }
}
