/*
 * Moshi JSON adapter that reads and writes EngagementResponse through its single key "Number of
 * events logged". Reading walks the object once and matches each name against the prepared
 * options. It stores the integer and skips any other member along with its value. After the object
 * closes, a key that never appeared raises a missing-property error. Writing emits the same key
 * and delegates the value to the shared Int adapter.
 */
package com.callevik.platform.engagement.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EngagementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EngagementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Number of events logged")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfEventsLogged")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EngagementResponse").append(')') }

  override fun fromJson(reader: JsonReader): EngagementResponse {
    var numberOfEventsLogged: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only option; an explicit JSON null fails at once instead of being treated
        // as absent.
        0 -> numberOfEventsLogged = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "numberOfEventsLogged", "Number of events logged", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EngagementResponse(
        numberOfEventsLogged = numberOfEventsLogged ?: throw Util.missingProperty(
            "numberOfEventsLogged", "Number of events logged", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EngagementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Number of events logged")
    intAdapter.toJson(writer, value_.numberOfEventsLogged)
    writer.endObject()
  }
}
