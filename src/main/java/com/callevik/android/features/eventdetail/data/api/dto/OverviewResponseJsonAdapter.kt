/*
 * Converts OverviewResponse to and from a JSON object with one required string key,
 * "overviewHTML". fromJson matches each name against a prebuilt options table and builds the
 * response only after endObject, so the key must have appeared with a non-null value. toJson
 * writes that key back. Strings go through the String adapter taken from the Moshi instance passed
 * in.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OverviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overviewHTML")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "overviewHTML")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OverviewResponse").append(')') }

  override fun fromJson(reader: JsonReader): OverviewResponse {
    var overviewHTML: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options: 0 for overviewHTML, or -1 for any other name. A
      // -1 name is skipped along with its value, so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          overviewHTML = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overviewHTML",
              "overviewHTML", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewResponse(
        overviewHTML = overviewHTML ?: throw Util.missingProperty("overviewHTML",
            "overviewHTML", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OverviewResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overviewHTML")
    stringAdapter.toJson(writer, value.overviewHTML)
    writer.endObject()
  }
}
