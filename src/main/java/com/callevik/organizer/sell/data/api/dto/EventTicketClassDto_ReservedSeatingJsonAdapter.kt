/*
 * Converts reserved-seating JSON with the keys color and tier to and from
 * EventTicketClassDto.ReservedSeating. Both keys are required, and the primary constructor is
 * called directly, with no bit mask or reflection.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventTicketClassDto_ReservedSeatingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventTicketClassDto.ReservedSeating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "tier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tier")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"EventTicketClassDto.ReservedSeating"})"

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.ReservedSeating {
    var color: String? = null
    // Here null means only that the key has not been seen yet, because a JSON null for tier throws
    // unexpectedNull as soon as it is read.
    var tier: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        1 -> tier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty only after the whole object has been consumed; for
    // example, {"color":"red"} fails on tier. Unknown keys are skipped, and a repeated key keeps
    // its last value.
    return EventTicketClassDto.ReservedSeating(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        tier = tier ?: throw Util.missingProperty("tier", "tier", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.ReservedSeating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("tier")
    intAdapter.toJson(writer, value_.tier)
    writer.endObject()
  }
}
