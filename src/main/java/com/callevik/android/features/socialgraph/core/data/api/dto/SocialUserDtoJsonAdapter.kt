/*
 * Converts between a JSON user object and SocialUserDto, with required id and name and an optional
 * profilePictureUrl. Both required fields go through one non-null string adapter. fromJson rejects
 * bad input at two points: an explicit JSON null fails as soon as it is read, while an absent key
 * fails only after the object is closed. profilePictureUrl accepts both absent and null, and
 * either yields null.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SocialUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profilePictureUrl")

  /**
   * This one adapter decodes both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "profilePictureUrl")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SocialUserDto").append(')') }

  public override fun fromJson(reader: JsonReader): SocialUserDto {
    var id: String? = null
    var name: String? = null
    var profilePictureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor-argument order, so if both id and name are missing, the reported
    // error is about id.
    return SocialUserDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        profilePictureUrl = profilePictureUrl
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SocialUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // With Moshi's default writer settings, a null profilePictureUrl drops this key from the
    // output instead of writing null.
    writer.name("profilePictureUrl")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.endObject()
  }
}
