/*
 * Reads and writes PartialArtist as a JSON object with the keys "artistId" and "tagline". fromJson
 * collects both values into locals while looping over names, then builds the object once the JSON
 * object is closed. artistId is required and must be non-null. tagline may be absent or null, and
 * in either case it stays null. toJson always emits both keys and writes null for a missing
 * tagline.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PartialArtistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartialArtist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artistId", "tagline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tagline")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PartialArtist").append(')') }

  override fun fromJson(reader: JsonReader): PartialArtist {
    var artistId: String? = null
    var tagline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          artistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistId",
              "artistId", reader)
        }
        1 -> {
          // Uses the nullable adapter, so a JSON null is accepted here, and a later duplicate key
          // overwrites the earlier value.
          tagline = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartialArtist(
        artistId = artistId ?: throw Util.missingProperty("artistId", "artistId", reader),
        tagline = tagline
    )
  }

  override fun toJson(writer: JsonWriter, value: PartialArtist?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artistId")
    stringAdapter.toJson(writer, value.artistId)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value.tagline)
    writer.endObject()
  }
}
