/*
 * Converts SocialMediaLink to and from JSON with Moshi. fromJson walks the object's keys, fills
 * two local nullable strings through one shared String adapter, and only then builds the object.
 * toJson writes both keys in a fixed order, url first.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialMediaLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SocialMediaLink>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"SocialMediaLink"})"

  /**
   * The order here sets the when branches below: url is 0, linkType is 1, and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "linkType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): SocialMediaLink {
    var url: String? = null
    var linkType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails here, before the object is built.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkType",
            "linkType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws a missing-property
    // error instead; a key that repeats keeps its last value.
    return SocialMediaLink(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialMediaLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("linkType")
    stringAdapter.toJson(writer, value_.linkType)
    writer.endObject()
  }
}
