/*
 * Converts organizer JSON objects to PrimaryOrganizerDto and back. fromJson reads each key once
 * and matches it by index against options. It passes the value to one of four delegate adapters
 * built in the constructor, and the value is kept in a local nullable holder. The DTO is built
 * only after the object closes, so a JSON null fails at once, while a missing key fails only at
 * the end. toJson writes the same twelve keys through the same delegates.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PrimaryOrganizerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryOrganizerDto>() {
  /**
   * The position of each key here is the branch number in fromJson. For example, url at index 2
   * goes to branch 2, so reordering this list without the branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "disable_marketing_opt_in", "_type", "url", "followed_by_you", "is_saved", "user_id",
      "num_past_events", "organization_id", "name", "num_followers", "id", "num_future_events"
  )

  /**
   * One Boolean adapter serves all three Boolean properties; the property name passed is the first
   * that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disableMarketingOptIn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numPastEvents")

  /**
   * Typed String? so a null result is kept as-is, unlike the stringAdapter branches, which throw
   * on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 41 is the length of the text built: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PrimaryOrganizerDto").append(')') }

  override fun fromJson(reader: JsonReader): PrimaryOrganizerDto {
    // Every holder starts null, meaning not seen yet. For name, null also stands for an explicit
    // JSON null, so a missing name and a null name give the same result.
    var disableMarketingOptIn: Boolean? = null
    var type: String? = null
    var url: String? = null
    var followedByYou: Boolean? = null
    var isSaved: Boolean? = null
    var userId: String? = null
    var numPastEvents: Int? = null
    var organizationId: String? = null
    var name: String? = null
    var numFollowers: Int? = null
    var id: String? = null
    var numFutureEvents: Int? = null
    reader.beginObject()
    // If a key appears twice, the later value wins, since each branch simply reassigns its holder.
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here, naming both the property and the JSON key.
        0 -> disableMarketingOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disableMarketingOptIn", "disable_marketing_opt_in", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> followedByYou = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "followedByYou", "followed_by_you", reader)
        4 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
            "is_saved", reader)
        5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        6 -> numPastEvents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPastEvents",
            "num_past_events", reader)
        7 -> organizationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("organizationId", "organization_id", reader)
        // No null check: name may be absent or null.
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> numFollowers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numFollowers",
            "num_followers", reader)
        10 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        11 -> numFutureEvents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "numFutureEvents", "num_future_events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, including any nested object or array,
          // keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the holders are checked, so a missing key is reported only
    // after the whole object has been consumed.
    reader.endObject()
    // A required holder that is still null means its key never appeared. The checks run in
    // argument order, so the first missing property in this order is the one reported.
    return PrimaryOrganizerDto(
        disableMarketingOptIn = disableMarketingOptIn ?: throw
            Util.missingProperty("disableMarketingOptIn", "disable_marketing_opt_in", reader),
        type = type ?: throw Util.missingProperty("type", "_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        followedByYou = followedByYou ?: throw Util.missingProperty("followedByYou",
            "followed_by_you", reader),
        isSaved = isSaved ?: throw Util.missingProperty("isSaved", "is_saved", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        numPastEvents = numPastEvents ?: throw Util.missingProperty("numPastEvents",
            "num_past_events", reader),
        organizationId = organizationId ?: throw Util.missingProperty("organizationId",
            "organization_id", reader),
        name = name,
        numFollowers = numFollowers ?: throw Util.missingProperty("numFollowers", "num_followers",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        numFutureEvents = numFutureEvents ?: throw Util.missingProperty("numFutureEvents",
            "num_future_events", reader)
    )
  }

  /**
   * The parameter type allows null, but a null value is rejected here.
   */
  override fun toJson(writer: JsonWriter, value_: PrimaryOrganizerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order; fromJson matches by name, so it does not depend on
    // this order.
    writer.beginObject()
    writer.name("disable_marketing_opt_in")
    booleanAdapter.toJson(writer, value_.disableMarketingOptIn)
    writer.name("_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("followed_by_you")
    booleanAdapter.toJson(writer, value_.followedByYou)
    writer.name("is_saved")
    booleanAdapter.toJson(writer, value_.isSaved)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("num_past_events")
    intAdapter.toJson(writer, value_.numPastEvents)
    writer.name("organization_id")
    stringAdapter.toJson(writer, value_.organizationId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("num_followers")
    intAdapter.toJson(writer, value_.numFollowers)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("num_future_events")
    intAdapter.toJson(writer, value_.numFutureEvents)
    writer.endObject()
  }
}
