/*
 * Converts a related event object between JSON and RelatedEvent, using one shared nullable string
 * adapter for id, name and summary. All three fields are optional. fromJson leaves any absent or
 * null key as null and never throws for a missing one, and toJson writes every key, null included.
 */
package com.callevik.features.ads.data.network.requests

import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.RelatedEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotedEventsRequestBody_RelatedEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelatedEvent>() {
  /**
   * Positions 0, 1 and 2 here match the branches in fromJson, so reordering this list without the
   * branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "summary")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PromotedEventsRequestBody.RelatedEvent)"

  override fun fromJson(reader: JsonReader): RelatedEvent {
    var id: String? = null
    var name: String? = null
    var summary: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> summary = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a RelatedEvent with all three fields null.
    return RelatedEvent(
        id = id,
        name = name,
        summary = summary
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelatedEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
