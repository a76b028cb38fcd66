/*
 * Reads and writes SlotResponse as a JSON object with five keys. fromJson collects each value into
 * a nullable local as its name is matched, in any order, and skips unknown names. After the object
 * closes, title and description must be present and non-null, or it throws; the times and hosts
 * may be absent or null. toJson writes all five keys in a fixed order, passing nested host objects
 * to the list adapter.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SlotResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlotResponse>() {
  /**
   * Positions 0 to 4 here match the when branches in fromJson, so the list and the branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "startTime",
      "endTime",
      "title",
      "description",
      "hosts",
  )

  /**
   * One nullable adapter serves both startTime and endTime; the "startTime" label only appears in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "startTime")

  /**
   * Non-null adapter shared by title and description; the "title" label only appears in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The parameterized List<HostResponse> type lets Moshi decode each element with the HostResponse
   * adapter.
   */
  private val nullableListOfHostResponseAdapter: JsonAdapter<List<HostResponse>?> =
      moshi.adapter<List<HostResponse>?>(Types.newParameterizedType(List::class.java,
      HostResponse::class.java), emptySet(), "hosts")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SlotResponse").append(')') }

  override fun fromJson(reader: JsonReader): SlotResponse {
    var startTime: String? = null
    var endTime: String? = null
    var title: String? = null
    var description: String? = null
    var hosts: List<HostResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = nullableStringAdapter.fromJson(reader)
        1 -> endTime = nullableStringAdapter.fromJson(reader)
        // An explicit null title fails here at once, before the rest of the object is read.
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // Absent or null hosts stays null; an empty JSON array yields an empty list, which is a
        // different value.
        4 -> hosts = nullableListOfHostResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"title":"Talk"} reads fine until here, then throws missingProperty for
    // description; the time strings are kept as given and never parsed.
    return SlotResponse(
        startTime = startTime,
        endTime = endTime,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        hosts = hosts
    )
  }

  override fun toJson(writer: JsonWriter, value_: SlotResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hosts")
    // A null hosts list is passed on to the nullable list adapter rather than turned into an empty
    // array.
    nullableListOfHostResponseAdapter.toJson(writer, value_.hosts)
    writer.endObject()
  }
}
