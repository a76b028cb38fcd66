/*
 * Reads and writes StructuredContentDto as a JSON object with the single key widgets. fromJson
 * hands the array to a List<WidgetsDto> adapter that Moshi resolves from the parameterized type,
 * skips any other key, and rejects a null or missing widgets value. toJson writes the list back
 * under the same key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StructuredContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StructuredContentDto>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"StructuredContentDto"})"

  private val options: JsonReader.Options = JsonReader.Options.of("widgets")

  /**
   * Types.newParameterizedType keeps WidgetsDto as the element type, so Moshi can choose an
   * adapter for each element rather than treat the list as raw.
   */
  private val listOfWidgetsDtoAdapter: JsonAdapter<List<WidgetsDto>> =
      moshi.adapter<List<WidgetsDto>>(Types.newParameterizedType(List::class.java,
      WidgetsDto::class.java), emptySet(), "widgets")

  override fun fromJson(reader: JsonReader): StructuredContentDto {
    var widgets: List<WidgetsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws here; an empty array [] passes and yields an empty list.
        0 -> widgets = listOfWidgetsDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("widgets", "widgets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StructuredContentDto(
        widgets = widgets ?: throw Util.missingProperty("widgets", "widgets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StructuredContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widgets")
    listOfWidgetsDtoAdapter.toJson(writer, value_.widgets)
    writer.endObject()
  }
}
