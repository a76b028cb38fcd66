/*
 * Converts LikeEventBody to and from JSON with Moshi, mapping the ids property to the event_ids
 * key. Reading walks the object once, matching names against a prebuilt options table, handing the
 * list to a List<String> adapter and skipping unknown keys; writing emits only that key.
 */
package com.callevik.android.feature.bookmarks.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LikeEventBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeEventBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LikeEventBody").append(')') }

  public override fun fromJson(reader: JsonReader): LikeEventBody {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for event_ids throws at once instead of counting as missing.
        0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
            "event_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If event_ids never appeared, construction fails with a missing-property error, so an empty
    // object {} is rejected.
    return LikeEventBody(
        ids = ids ?: throw Util.missingProperty("ids", "event_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LikeEventBody?) {
    // Null values are refused here; nullable writes need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_ids")
    listOfStringAdapter.toJson(writer, value.ids)
    writer.endObject()
  }
}
