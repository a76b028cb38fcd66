/*
 * Converts PrimaryOrganizer to and from a JSON object, one field at a time. Three delegate
 * adapters taken from the Moshi instance handle the Boolean, String and Int values. fromJson
 * matches each key by its index in options and stores the value in a nullable local. It builds the
 * object only after the closing brace, throwing if any key was absent. toJson writes all twelve
 * keys in one fixed order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaryOrganizerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryOrganizer>() {

  /**
   * selectName returns a key's position in this list, so "url" yields 2 and lands in branch 2 of
   * fromJson; adding or reordering names means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disable_marketing_opt_in",
      "_type", "url", "followed_by_you", "is_saved", "user_id", "num_past_events",
      "organization_id", "name", "num_followers", "id", "num_future_events")

  /**
   * This one Boolean adapter is shared by all three Boolean properties; the property name passed
   * here is simply the first one that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "disableMarketingOptIn")

  /**
   * This one String adapter serves all six String properties, including ids and the url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This one Int adapter serves the three counters: past events, followers and future events.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numPastEvents")

  override fun toString(): String = "GeneratedJsonAdapter(PrimaryOrganizer)"

  /**
   * Reads exactly one JSON object and leaves the reader positioned just after its closing brace.
   */
  override fun fromJson(reader: JsonReader): PrimaryOrganizer {
    reader.beginObject()
    // Every local starts as null, so a value that is still null after the loop means its key never
    // appeared.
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
    // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once with unexpectedNull, instead of being treated
          // later as a missing key.
          disableMarketingOptIn = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableMarketingOptIn", "disable_marketing_opt_in", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type",
              reader)
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        3 -> {
          followedByYou = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followedByYou", "followed_by_you", reader)
        }
        4 -> {
          isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
              "is_saved", reader)
        }
        5 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        6 -> {
          numPastEvents = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numPastEvents", "num_past_events", reader)
        }
        7 -> {
          organizationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("organizationId", "organization_id", reader)
        }
        8 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        9 -> {
          numFollowers = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numFollowers", "num_followers", reader)
        }
        10 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        11 -> {
          numFutureEvents = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numFutureEvents", "num_future_events", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name; otherwise the next selectName call
          // would land on that value instead of the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before validation keeps the reader correctly positioned for any
    // enclosing array or object.
    reader.endObject()
    // Arguments are checked in order, so when several keys are absent, the exception names
    // disableMarketingOptIn first if it is among them.
    return PrimaryOrganizer(
        disableMarketingOptIn = disableMarketingOptIn ?: throw
            Util.missingProperty("disableMarketingOptIn", "disable_marketing_opt_in", reader),
        type = type ?: throw Util.missingProperty("type", "_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        followedByYou = followedByYou ?: throw
            Util.missingProperty("followedByYou", "followed_by_you", reader),
        isSaved = isSaved ?: throw Util.missingProperty("isSaved", "is_saved", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        numPastEvents = numPastEvents ?: throw
            Util.missingProperty("numPastEvents", "num_past_events", reader),
        organizationId = organizationId ?: throw
            Util.missingProperty("organizationId", "organization_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        numFollowers = numFollowers ?: throw
            Util.missingProperty("numFollowers", "num_followers", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        numFutureEvents = numFutureEvents ?: throw
            Util.missingProperty("numFutureEvents", "num_future_events", reader)
    )
  }

  /**
   * The parameter is nullable only because the JsonAdapter signature requires it; this adapter
   * never writes a JSON null itself.
   */
  override fun toJson(writer: JsonWriter, value: PrimaryOrganizer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and spelling as options, so the output reads back through
    // fromJson into an equal object.
    writer.beginObject()
    writer.name("disable_marketing_opt_in")
    booleanAdapter.toJson(writer, value.disableMarketingOptIn)
    writer.name("_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("followed_by_you")
    booleanAdapter.toJson(writer, value.followedByYou)
    writer.name("is_saved")
    booleanAdapter.toJson(writer, value.isSaved)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("num_past_events")
    intAdapter.toJson(writer, value.numPastEvents)
    writer.name("organization_id")
    stringAdapter.toJson(writer, value.organizationId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("num_followers")
    intAdapter.toJson(writer, value.numFollowers)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("num_future_events")
    intAdapter.toJson(writer, value.numFutureEvents)
    writer.endObject()
  }
}
