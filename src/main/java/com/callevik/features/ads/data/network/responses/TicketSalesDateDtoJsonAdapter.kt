/*
 * Reads and writes TicketSalesDateDto as a JSON object with timezone, local and utc string keys
 * through Moshi. fromJson collects the keys in any order into nullable locals, skips unknown keys,
 * and builds the DTO after the object ends. toJson emits the same three keys in fixed order. A
 * single string adapter handles all three fields.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

    class TicketSalesDateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketSalesDateDto>() {

      /**
       * Positions 0, 1 and 2 map to timezone, local and utc in the when below, so reordering here
       * changes which field gets which value.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("timezone",
          "local",
          "utc")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "timezone")

      override fun toString(): String = "GeneratedJsonAdapter(TicketSalesDateDto)"

      override fun fromJson(reader: JsonReader): TicketSalesDateDto {
        var timezone: String? = null
        var local: String? = null
        var utc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // An unlisted key yields -1 and goes to the skip branch.
          when (reader.selectName(this.options)) {
            0 -> timezone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
            1 -> local = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local", reader)
            // A JSON null for any of the three keys fails here rather than falling through to
            // missingProperty.
            2 -> utc = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utc", "utc", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping both name and value leaves the reader at the next key or the object's
              // end.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Each field is required: if a key never appeared, missingProperty names it, and for
        // duplicate keys the last value wins.
        return TicketSalesDateDto(
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            local = local ?: throw Util.missingProperty("local", "local", reader),
            utc = utc ?: throw Util.missingProperty("utc", "utc", reader)
        )
      }

      override fun toJson(writer: JsonWriter, value_: TicketSalesDateDto?) {
        // Nullable input is only supported by wrapping the adapter with nullSafe.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        this.stringAdapter.toJson(writer, value_.timezone)
        writer.name("local")
        this.stringAdapter.toJson(writer, value_.local)
        writer.name("utc")
        this.stringAdapter.toJson(writer, value_.utc)
        writer.endObject()
      }
    }
