/*
 * Parses a relationship edge, made of isPending and type, from JSON and writes it back. type is
 * required and is decoded by Moshi's adapter for SocialUserRelationshipType, which by default
 * accepts only the constant names FOLLOW, CONTACT and NONE. isPending is optional: absent, null,
 * true and false all decode, and the first two become null.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialUserRelationshipEdgeDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUserRelationshipEdgeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPending", "type")

  /**
   * javaObjectType requests the boxed Boolean adapter, which allows JSON null. The primitive
   * boolean class would not carry null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isPending")

  private val socialUserRelationshipTypeAdapter: JsonAdapter<SocialUserRelationshipType> =
      moshi.adapter<SocialUserRelationshipType>(SocialUserRelationshipType::class.java,
      emptySet(), "type")

  /**
   * 51 is the length of GeneratedJsonAdapter(SocialUserRelationshipEdgeDto), since 21 + 29 + 1 =
   * 51.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SocialUserRelationshipEdgeDto").append(')') }

  public override fun fromJson(reader: JsonReader): SocialUserRelationshipEdgeDto {
    var isPending: Boolean? = null
    var type: SocialUserRelationshipType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later isPending key overwrites an earlier true or false, even when the later value is
        // null.
        0 -> isPending = nullableBooleanAdapter.fromJson(reader)
        1 -> type = socialUserRelationshipTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialUserRelationshipEdgeDto(
        isPending = isPending,
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SocialUserRelationshipEdgeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPending")
    nullableBooleanAdapter.toJson(writer, value_.isPending)
    writer.name("type")
    socialUserRelationshipTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
