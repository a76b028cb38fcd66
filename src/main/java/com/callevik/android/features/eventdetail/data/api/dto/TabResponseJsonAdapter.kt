/*
 * Converts TabResponse to and from JSON. fromJson reads title through a String adapter and slots
 * through a nullable List<SlotResponse> adapter, ignoring other keys. Only title must be present
 * and non-null. toJson writes title and then slots.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TabResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"TabResponse"})"

  private val options: JsonReader.Options = JsonReader.Options.of("title", "slots")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableListOfSlotResponseAdapter: JsonAdapter<List<SlotResponse>?> =
      moshi.adapter<List<SlotResponse>?>(Types.newParameterizedType(List::class.java,
      SlotResponse::class.java), emptySet(), "slots")

  override fun fromJson(reader: JsonReader): TabResponse {
    var title: String? = null
    var slots: List<SlotResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // No null check here: a JSON null and an absent slots key both leave slots null, so the
        // two cases can't be told apart after parsing.
        1 -> slots = nullableListOfSlotResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"title":"Info"} yields title Info and slots null, while {"slots":[]} alone
    // throws for the missing title.
    return TabResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slots = slots
    )
  }

  override fun toJson(writer: JsonWriter, value_: TabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slots")
    // Whether a null slots value appears as "slots": null depends on the writer's serializeNulls
    // setting; with it off, the key is dropped.
    nullableListOfSlotResponseAdapter.toJson(writer, value_.slots)
    writer.endObject()
  }
}
