/*
 * Reads and writes SocialRelationshipDto as a JSON object with the keys in and out, and both are
 * required. One edge adapter, fetched from Moshi at construction, serves both keys, so any change
 * to how an edge is parsed applies to in and out alike. Errors report the property names in_ and
 * out_ alongside the JSON names.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialRelationshipDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialRelationshipDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("in", "out")

  private val socialUserRelationshipEdgeDtoAdapter: JsonAdapter<SocialUserRelationshipEdgeDto> =
      moshi.adapter<SocialUserRelationshipEdgeDto>(SocialUserRelationshipEdgeDto::class.java,
      emptySet(), "in")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SocialRelationshipDto").append(')') }

  public override fun fromJson(reader: JsonReader): SocialRelationshipDto {
    var `in`: SocialUserRelationshipEdgeDto? = null
    var out: SocialUserRelationshipEdgeDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their whole value, so extra fields in
      // the JSON are tolerated.
      when (reader.selectName(options)) {
        0 -> `in` = socialUserRelationshipEdgeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("in_", "in", reader)
        1 -> out = socialUserRelationshipEdgeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("out_", "out", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialRelationshipDto(
        `in` = `in` ?: throw Util.missingProperty("in_", "in", reader),
        out = out ?: throw Util.missingProperty("out_", "out", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SocialRelationshipDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in")
    socialUserRelationshipEdgeDtoAdapter.toJson(writer, value_.`in`)
    writer.name("out")
    socialUserRelationshipEdgeDtoAdapter.toJson(writer, value_.out)
    writer.endObject()
  }
}
