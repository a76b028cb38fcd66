/*
 * Converts AdsMetadataDto to and from JSON using delegate adapters fetched from Moshi once, at
 * construction. fromJson accepts keys in any order and holds each value in a nullable local. It
 * builds the object only after the whole JSON object has been read, so a key set to null and a key
 * that is missing raise different errors. toJson writes all six fields in a fixed order.
 */
package com.callevik.features.ads.data_models.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsMetadataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsMetadataDto>() {
  /**
   * The positions here must match the when branches in fromJson: index 0 is ad_id and index 5 is
   * index_in_results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "is_promoted_event",
      "placement_id", "campaign_id", "experiments", "index_in_results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPromotedEvent")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "experiments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "indexInResults")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AdsMetadataDto").append(')') }

  override fun fromJson(reader: JsonReader): AdsMetadataDto {
    var adId: String? = null
    var isPromotedEvent: Boolean? = null
    var placementId: String? = null
    var campaignId: String? = null
    var experiments: List<String>? = null
    var indexInResults: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. If a key appears twice, the later value
      // wins.
      when (reader.selectName(options)) {
        // If the delegate yields null for a key that is present, Util.unexpectedNull throws, so no
        // field stays null without an error.
        0 -> adId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adId", "ad_id", reader)
        1 -> isPromotedEvent = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isPromotedEvent", "is_promoted_event", reader)
        2 -> placementId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("placementId", "placement_id", reader)
        3 -> campaignId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignId", "campaign_id", reader)
        4 -> experiments = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("experiments", "experiments", reader)
        5 -> indexInResults = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("indexInResults", "index_in_results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops the whole unknown entry, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The reader is already past this object when any missing-property error below is thrown.
    reader.endObject()
    // A field still null here was absent from the JSON. For example, an object without
    // index_in_results fails with missingProperty even when the other five keys are valid.
    return AdsMetadataDto(
        adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
        isPromotedEvent = isPromotedEvent ?: throw Util.missingProperty("isPromotedEvent",
            "is_promoted_event", reader),
        placementId = placementId ?: throw Util.missingProperty("placementId", "placement_id",
            reader),
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
        experiments = experiments ?: throw Util.missingProperty("experiments", "experiments",
            reader),
        indexInResults = indexInResults ?: throw Util.missingProperty("indexInResults",
            "index_in_results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsMetadataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including an empty experiments list, in the same key order as
    // options.
    writer.beginObject()
    writer.name("ad_id")
    stringAdapter.toJson(writer, value_.adId)
    writer.name("is_promoted_event")
    booleanAdapter.toJson(writer, value_.isPromotedEvent)
    writer.name("placement_id")
    stringAdapter.toJson(writer, value_.placementId)
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("experiments")
    listOfStringAdapter.toJson(writer, value_.experiments)
    writer.name("index_in_results")
    intAdapter.toJson(writer, value_.indexInResults)
    writer.endObject()
  }
}
