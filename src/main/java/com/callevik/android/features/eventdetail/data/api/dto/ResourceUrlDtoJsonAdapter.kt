/*
 * Converts ResourceUrlDto to and from a JSON object with two string fields, "absolute" and
 * "relative", using Moshi. fromJson matches each name it reads against the options table, collects
 * values into local nullables and skips unknown names. It then builds the DTO only if both fields
 * were present and non-null. toJson always writes both fields, in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResourceUrlDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResourceUrlDto>() {
  /**
   * The index of each name here is the number matched in fromJson's when branches, so reordering
   * this list swaps which field gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "absolute",
      "relative",
  )

  /**
   * One non-null String adapter serves both fields; the "absolute" argument is just the property
   * name Moshi reports in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "absolute")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResourceUrlDto").append(')') }

  override fun fromJson(reader: JsonReader): ResourceUrlDto {
    var absolute: String? = null
    var relative: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of being stored; if a name repeats, the
        // later value overwrites the earlier one.
        0 -> absolute = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("absolute",
            "absolute", reader)
        1 -> relative = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relative",
            "relative", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name that never appeared leaves its local null, so {"absolute":"a"} throws missingProperty
    // for relative.
    return ResourceUrlDto(
        absolute = absolute ?: throw Util.missingProperty("absolute", "absolute", reader),
        relative = relative ?: throw Util.missingProperty("relative", "relative", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResourceUrlDto?) {
    if (value_ == null) {
      // Null cannot be written as a bare value here; callers needing that must use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("absolute")
    stringAdapter.toJson(writer, value_.absolute)
    writer.name("relative")
    stringAdapter.toJson(writer, value_.relative)
    writer.endObject()
  }
}
