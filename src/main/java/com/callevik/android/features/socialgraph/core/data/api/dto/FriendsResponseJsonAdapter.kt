/*
 * Converts between a JSON object and FriendsResponse, reading the keys name and profilePhotoUrl
 * and writing them back in that order. The constructor looks up two string adapters from the given
 * Moshi once, and fromJson and toJson reuse them on every call. fromJson gathers fields in locals
 * before building the object, so name must be present and non-null, while profilePhotoUrl may be
 * absent or null.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FriendsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FriendsResponse>() {
  /**
   * Order matters here: selectName returns 0 for name and 1 for profilePhotoUrl, which matches the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "profilePhotoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "profileUrl")

  /**
   * 37 is the exact length of GeneratedJsonAdapter(FriendsResponse), since 21 + 15 + 1 = 37.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FriendsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FriendsResponse {
    var name: String? = null
    var profileUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> profileUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FriendsResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        profileUrl = profileUrl
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FriendsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profilePhotoUrl")
    nullableStringAdapter.toJson(writer, value_.profileUrl)
    writer.endObject()
  }
}
