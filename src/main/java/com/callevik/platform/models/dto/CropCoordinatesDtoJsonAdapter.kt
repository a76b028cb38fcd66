/*
 * Reads and writes CropCoordinatesDto with Moshi as a JSON object of integer x and y. Decoding
 * skips unknown names and fails if either field is missing or given as null.
 */
package com.callevik.platform.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "DEPRECATION", "RedundantVisibilityModifier")
public class CropCoordinatesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CropCoordinatesDto>() {
  /**
   * selectName returns indices in this order, so 0 means x and 1 means y.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CropCoordinatesDto").append(')') }

  public override fun fromJson(reader: JsonReader): CropCoordinatesDto {
    var x: Int? = null
    var y: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("x", "x", reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("y", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing fields are reported only after the whole object is consumed, so a repeated name
    // keeps its last value.
    reader.endObject()
    return CropCoordinatesDto(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader)
    )
  }

  /**
   * Refuses a null value instead of writing JSON null, so callers must wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: CropCoordinatesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value_.x)
    writer.name("y")
    intAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
