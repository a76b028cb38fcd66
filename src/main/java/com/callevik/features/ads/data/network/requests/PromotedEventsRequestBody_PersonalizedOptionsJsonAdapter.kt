/*
 * Reads and writes PersonalizedOptions as JSON using Moshi. Its single key, recent_searches, is
 * required and is handled by a List<String> adapter obtained from Moshi. fromJson skips any key it
 * does not recognise. Both a missing key and an explicit null make fromJson throw, so the object
 * can only be built from a real array.
 */
package com.callevik.features.ads.data.network.requests

import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.PersonalizedOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PromotedEventsRequestBody_PersonalizedOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizedOptions>() {


  /**
   * selectName returns 0 for recent_searches and -1 for any other key, and the when branches below
   * depend on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recent_searches")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "recentSearches")

  public override fun toString(): String = "GeneratedJsonAdapter(PromotedEventsRequestBody.PersonalizedOptions)"

  public override fun fromJson(reader: JsonReader): PersonalizedOptions {
    // If this is still null after the loop, the key never appeared, and the missingProperty check
    // when the object is built throws.
    var recentSearches: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here instead of falling through to the
        // missingProperty check.
        0 -> recentSearches = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentSearches",
            "recent_searches", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalizedOptions(
        recentSearches = recentSearches ?: throw Util.missingProperty("recentSearches",
            "recent_searches", reader)
    )
  }

  /**
   * Writes exactly one key, and a null PersonalizedOptions is rejected rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: PersonalizedOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recent_searches")
    listOfStringAdapter.toJson(writer, value_.recentSearches)
    writer.endObject()
  }
}
