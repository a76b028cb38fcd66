/*
 * Converts TopLeft values to and from a JSON object with two integer fields, x and y, through
 * Moshi. Reading keeps each field in a nullable local, skips names it does not know, and builds
 * TopLeft only after the object closes. Writing emits both fields in a fixed order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("USELESS_CAST")
class TopLeftJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopLeft>() {
  /**
   * The index order matters: selectName returns 0 for x, 1 for y and -1 for any other name,
   * matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * One primitive Int adapter serves both fields, even though it was requested under the name x.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "x")

  override fun toString(): String = "GeneratedJsonAdapter(TopLeft)"

  override fun fromJson(reader: JsonReader): TopLeft {
    var x: Int? = null
    var y: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for x or y throws here instead of being stored.
        0 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x",
            reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws, so {"x": 3} fails on the missing y.
    return TopLeft(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopLeft?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, x before y.
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value_.x)
    writer.name("y")
    intAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
