/*
 * Reads and writes SeriesEventDto, which nests a SeriesCountsDto under "counts" and carries an
 * optional "id". fromJson hands the counts object to the nested adapter obtained from Moshi, so
 * its rules apply inside it. An absent or null "id" gives null, but "counts" must be present and
 * non-null. toJson writes "id" and then "counts".
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeriesEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeriesEventDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "counts",
  )

  /**
   * Nullable String adapter, so "id" accepts a JSON null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "seriesId")

  /**
   * The nested counts object is decoded by whatever adapter Moshi supplies for SeriesCountsDto.
   */
  private val seriesCountsDtoAdapter: JsonAdapter<SeriesCountsDto> =
      moshi.adapter<SeriesCountsDto>(SeriesCountsDto::class.java, emptySet(), "seriesCount")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SeriesEventDto").append(')') }

  override fun fromJson(reader: JsonReader): SeriesEventDto {
    var seriesId: String? = null
    var seriesCount: SeriesCountsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> seriesId = nullableStringAdapter.fromJson(reader)
        // A JSON null for "counts" throws here, even though every field inside counts is optional.
        1 -> seriesCount = seriesCountsDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seriesCount", "counts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"id":"s1"} throws missingProperty for seriesCount, while {"counts":{}} yields
    // seriesId null and currentFuture null.
    return SeriesEventDto(
        seriesId = seriesId,
        seriesCount = seriesCount ?: throw Util.missingProperty("seriesCount", "counts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeriesEventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.seriesId)
    writer.name("counts")
    seriesCountsDtoAdapter.toJson(writer, value_.seriesCount)
    writer.endObject()
  }
}
