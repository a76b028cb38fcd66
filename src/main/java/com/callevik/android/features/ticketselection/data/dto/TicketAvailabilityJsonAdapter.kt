/*
 * Converts TicketAvailability to and from JSON with Moshi. fromJson walks the object's keys, reads
 * only waitlist_available, skips every other key, and then builds the instance. toJson writes that
 * single field back. selectName returns a key's position in options, so the 0 branch must stay in
 * line with that list.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TicketAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("waitlist_available")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "waitlistAvailable")

  override fun toString(): String = "GeneratedJsonAdapter(TicketAvailability)"

  override fun fromJson(reader: JsonReader): TicketAvailability {
    // Starting at null means a missing key and an explicit JSON null both give a null
    // waitlistAvailable.
    var waitlistAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable adapter accepts a JSON null here without throwing.
        0 -> waitlistAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketAvailability(
        waitlistAvailable = waitlistAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketAvailability?) {
    // A null instance fails here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("waitlist_available")
    nullableBooleanAdapter.toJson(writer, value_.waitlistAvailable)
    writer.endObject()
  }
}
