/*
 * Maps a JSON object with the keys friends and total to SocialGraphResponse and back. Its list
 * adapter hands each array element to whatever adapter Moshi holds for FriendsResponse, so nested
 * friend objects follow that adapter's rules. total is required, while friends may be absent or
 * null.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SocialGraphResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialGraphResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("friends", "total")

  /**
   * Types.newParameterizedType keeps the element type as List<FriendsResponse>. A plain List class
   * would lose it to erasure.
   */
  private val nullableListOfFriendsResponseAdapter: JsonAdapter<List<FriendsResponse>?> =
      moshi.adapter<List<FriendsResponse>?>(Types.newParameterizedType(List::class.java,
      FriendsResponse::class.java), emptySet(), "friends")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "total")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SocialGraphResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SocialGraphResponse {
    var friends: List<FriendsResponse>? = null
    var total: Int? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, because each branch simply
    // assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friends = nullableListOfFriendsResponseAdapter.fromJson(reader)
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialGraphResponse(
        friends = friends,
        total = total ?: throw Util.missingProperty("total", "total", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SocialGraphResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friends")
    nullableListOfFriendsResponseAdapter.toJson(writer, value_.friends)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
