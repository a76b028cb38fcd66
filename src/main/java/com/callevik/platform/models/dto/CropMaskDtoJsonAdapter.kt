/*
 * Reads and writes CropMaskDto with Moshi as a JSON object with snake_case names. top_left must
 * appear and be non-null. bottom_right, width and height may be absent or null, and unknown names
 * are skipped.
 */
package com.callevik.platform.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "DEPRECATION", "RedundantVisibilityModifier")
public class CropMaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CropMaskDto>() {
  /**
   * This order fixes the selectName indices used below: 0 is top_left, 1 is bottom_right, 2 is
   * width and 3 is height.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top_left",
      "bottom_right", "width", "height")

  private val cropCoordinatesDtoAdapter: JsonAdapter<CropCoordinatesDto> =
      moshi.adapter(CropCoordinatesDto::class.java, emptySet(), "topLeft")

  /**
   * The nullable type lets bottom_right take JSON null without error, unlike top_left.
   */
  private val nullableCropCoordinatesDtoAdapter: JsonAdapter<CropCoordinatesDto?> =
      moshi.adapter(CropCoordinatesDto::class.java, emptySet(), "bottomRight")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "width")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CropMaskDto").append(')') }

  public override fun fromJson(reader: JsonReader): CropMaskDto {
    var topLeft: CropCoordinatesDto? = null
    var bottomRight: CropCoordinatesDto? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topLeft = cropCoordinatesDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topLeft", "top_left", reader)
        // Absent and explicit null both leave the field null, so the mapping code cannot tell them
        // apart.
        1 -> bottomRight = nullableCropCoordinatesDtoAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        3 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // topLeft is checked only once the object is closed, after every name has been read.
    reader.endObject()
    return CropMaskDto(
        topLeft = topLeft ?: throw Util.missingProperty("topLeft", "top_left", reader),
        bottomRight = bottomRight,
        width = width,
        height = height
    )
  }

  /**
   * Writes all four names and passes null fields to the nullable adapters. A null CropMaskDto
   * itself is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: CropMaskDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_left")
    cropCoordinatesDtoAdapter.toJson(writer, value_.topLeft)
    writer.name("bottom_right")
    nullableCropCoordinatesDtoAdapter.toJson(writer, value_.bottomRight)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
