/*
 * Reads and writes PushChannelPreferencesDto as a JSON object with the single key preferences.
 * fromJson hands the array to a list adapter that Moshi supplies for
 * List<PushChannelPreferenceDto>, so each entry is parsed by whatever adapter Moshi holds for the
 * element type. toJson writes the key and delegates the list to that same adapter.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushChannelPreferencesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushChannelPreferencesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferences")

  /**
   * The parameterized type lets Moshi pick a collection adapter for the element class rather than
   * for a raw List.
   */
  private val listOfPushChannelPreferenceDtoAdapter: JsonAdapter<List<PushChannelPreferenceDto>>
      = moshi.adapter<List<PushChannelPreferenceDto>>(Types.newParameterizedType(List::class.java,
      PushChannelPreferenceDto::class.java), emptySet(), "preferences")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PushChannelPreferencesDto").append(')') }

  override fun fromJson(reader: JsonReader): PushChannelPreferencesDto {
    var preferences: List<PushChannelPreferenceDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null preferences value throws immediately, while an empty array is accepted and gives
        // an empty list.
        0 -> preferences = listOfPushChannelPreferenceDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preferences", "preferences", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown after the object has been closed.
    return PushChannelPreferencesDto(
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushChannelPreferencesDto?) {
    // Callers that need JSON null written have to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    listOfPushChannelPreferenceDtoAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }
}
