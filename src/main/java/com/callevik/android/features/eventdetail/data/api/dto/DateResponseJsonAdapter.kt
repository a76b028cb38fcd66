/*
 * Converts a DateResponse to and from a JSON object with three string fields, utc, timezone and
 * local, all of which must be present and non-null. fromJson matches each name against a fixed
 * option table, keeps the value in a local, and skips names it does not know. It builds the object
 * only after endObject. toJson writes the three names in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateResponse>() {
  /**
   * Order matters: selectName returns the index in this list, so cases 0, 1 and 2 in fromJson map
   * to utc, timezone and local.
   */
  private val options = JsonReader.Options.of(
    "utc",
    "timezone",
    "local",
  )

  private val stringAdapter = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "utc",
  )

  override fun toString(): String = "GeneratedJsonAdapter(DateResponse)"

  override fun fromJson(reader: JsonReader): DateResponse {
    var utc: String? = null
    var timezone: String? = null
    var local: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a name that never appears throws missingProperty
        // after the loop; a repeated name keeps its last value.
        0 -> utc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utc", "utc", reader)
        1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        2 -> local = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DateResponse(
        utc = utc ?: throw Util.missingProperty("utc", "utc", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        local = local ?: throw Util.missingProperty("local", "local", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("utc")
    stringAdapter.toJson(writer, value_.utc)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("local")
    stringAdapter.toJson(writer, value_.local)
    writer.endObject()
  }
}
