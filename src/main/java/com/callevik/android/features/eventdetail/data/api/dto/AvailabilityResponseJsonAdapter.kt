/*
 * Converts AvailabilityResponse to and from a JSON object using Moshi's streaming reader and
 * writer. Reading walks the keys once, matches each against a fixed option list, and passes
 * matched values to one shared Boolean adapter. The response is built only after the object
 * closes.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AvailabilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailabilityResponse>() {
  /**
   * Index order here decides the branch in fromJson: 0 is isAvailable and 1 is isDegraded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "isDegraded")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AvailabilityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AvailabilityResponse {
    // Nullable holders let the code tell a key that never appeared from one that was read as
    // false.
    var _reader_isAvailable: Boolean? = null
    var _reader_isDegraded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once instead of being stored.
        0 -> _reader_isAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAvailable", "isAvailable", reader)
        1 -> _reader_isDegraded = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDegraded", "isDegraded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped with their values, so extra fields don't fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"isAvailable":true} throws a missing-property error for
    // isDegraded.
    return AvailabilityResponse(
      isAvailable = _reader_isAvailable ?: throw Util.missingProperty("isAvailable",
          "isAvailable", reader),
      isDegraded = _reader_isDegraded ?: throw Util.missingProperty("isDegraded", "isDegraded",
          reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvailabilityResponse?) {
    // Null is rejected here, so a nullable value must go through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("isDegraded")
    booleanAdapter.toJson(writer, value_.isDegraded)
    writer.endObject()
  }
}
