/*
 * Reads and writes UserWithRelationshipDto as a JSON object, handing each field to a Moshi adapter
 * for its type. Parsing matches keys against a prebuilt options table and skips unknown keys. It
 * requires user to be present and non-null, while relationship may be missing or null.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserWithRelationshipDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWithRelationshipDto>() {
  /**
   * Index order matters: selectName returns 0 for user and 1 for relationship, which matches the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "relationship")

  private val socialUserDtoAdapter: JsonAdapter<SocialUserDto> = moshi.adapter<SocialUserDto>(SocialUserDto::class.java, emptySet(), "user")

  private val relationshipDtoAdapter: JsonAdapter<SocialRelationshipDto?> = moshi.adapter<SocialRelationshipDto?>(SocialRelationshipDto::class.java, emptySet(),
      "relationship")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserWithRelationshipDto").append(')') }

  public override fun fromJson(reader: JsonReader): UserWithRelationshipDto {
    var user: SocialUserDto? = null
    var relationship: SocialRelationshipDto? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for user fails here; a missing user key is caught only after the
        // loop.
        0 -> user = socialUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> relationship = relationshipDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with user still null means the key never appeared, so parsing fails with a
    // missing-property error.
    return UserWithRelationshipDto(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        relationship = relationship
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserWithRelationshipDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always emitted in this fixed order, whatever order the input had.
    writer.name("user")
    socialUserDtoAdapter.toJson(writer, value_.user)
    writer.name("relationship")
    relationshipDtoAdapter.toJson(writer, value_.relationship)
    writer.endObject()
  }
}
