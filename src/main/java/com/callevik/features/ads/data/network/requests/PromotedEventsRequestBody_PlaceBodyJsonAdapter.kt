/*
 * Converts a place object between JSON and PlaceBody with Moshi, mapping the keys is_online and
 * place_id to isOnline and placeId. fromJson reads the keys in any order into locals and builds
 * PlaceBody only after the object ends. toJson always writes both keys, and writes place_id
 * through the nullable string adapter.
 */
package com.callevik.features.ads.data.network.requests

import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.PlaceBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotedEventsRequestBody_PlaceBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceBody>() {
  /**
   * The index order here decides the branches in fromJson: 0 is is_online and 1 is place_id, while
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_online", "place_id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnline")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "placeId")

  override fun toString(): String =
      "GeneratedJsonAdapter(PromotedEventsRequestBody.PlaceBody)"

  override fun fromJson(reader: JsonReader): PlaceBody {
    var isOnline: Boolean? = null
    var placeId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null is_online that is present fails here, but an absent one fails later, when
        // PlaceBody is built.
        0 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline",
            "is_online", reader)
        1 -> placeId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, because each read overwrites the local.
    return PlaceBody(
        isOnline = isOnline ?: throw Util.missingProperty("isOnline", "is_online", reader),
        placeId = placeId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_online")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.endObject()
  }
}
