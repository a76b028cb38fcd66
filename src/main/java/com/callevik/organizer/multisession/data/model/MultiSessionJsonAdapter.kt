/*
 * Moshi adapter that maps MultiSession to and from a JSON object whose one field is session_ids, a
 * string array. Reading skips unknown fields but fails when session_ids is absent or null. Writing
 * refuses a null value. The string list itself is read and written by a Moshi adapter looked up
 * once, at construction.
 */
package com.callevik.organizer.multisession.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiSessionJsonAdapter(moshi: Moshi) : JsonAdapter<MultiSession>() {
  /**
   * selectName against this table returns 0 for session_ids and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "sessionIds")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MultiSession").append(')')
  }

  override fun fromJson(reader: JsonReader): MultiSession {
    var sessionIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key throws at once rather than leaving sessionIds unset.
        0 -> sessionIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sessionIds", "session_ids", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, sessionIds is still null and this throws missingProperty. If the
    // key appears twice, the last value wins.
    return MultiSession(
        sessionIds = sessionIds ?: throw Util.missingProperty("sessionIds", "session_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_ids")
    listOfStringAdapter.toJson(writer, value_.sessionIds)
    writer.endObject()
  }
}
