/*
 * Reads and writes PushChannelPreferenceDto as a JSON object with the keys id, title, subtitle and
 * enabled. fromJson matches each key against a fixed option list and collects the values into
 * nullable locals. It builds the DTO only after the whole object has been read, so a missing
 * required key is reported at the end. toJson writes all four keys in a fixed order and emits JSON
 * null for an absent title or subtitle.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushChannelPreferenceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushChannelPreferenceDto>() {
  /**
   * The order of these names sets the indexes that selectName returns below: 0 is id, 1 is title,
   * 2 is subtitle and 3 is enabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "subtitle",
      "enabled",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PushChannelPreferenceDto").append(')') }

  override fun fromJson(reader: JsonReader): PushChannelPreferenceDto {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and -1 marks a key not
      // in options.
      when (reader.selectName(options)) {
        // An explicit null for id or enabled fails at once with unexpectedNull, while title and
        // subtitle accept null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its value are both consumed, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id or enabled is still null here, the key never appeared, and missingProperty reports
    // that case.
    return PushChannelPreferenceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        subtitle = subtitle,
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushChannelPreferenceDto?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
