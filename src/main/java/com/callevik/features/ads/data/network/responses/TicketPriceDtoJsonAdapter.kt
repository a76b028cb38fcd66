/*
 * Reads and writes TicketPriceDto as a JSON object with display, currency and value keys through
 * Moshi. fromJson takes the keys in any order and matches each against the options table. Each
 * value goes into a nullable local, and the DTO is built only after the object closes. toJson
 * writes the three keys back in a fixed order. One shared string adapter serves both display and
 * currency.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketPriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPriceDto>() {

      /**
       * The index order here must match the when branches in fromJson: 0 is display, 1 is
       * currency, 2 is value.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("display",
          "currency",
          "value")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "display")

      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
          emptySet(), "value")

      override fun toString(): String = "GeneratedJsonAdapter(TicketPriceDto)"

      override fun fromJson(reader: JsonReader): TicketPriceDto {
        var display: String? = null
        var currency: String? = null
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName gives the key's index in options, or -1 for any name not in the table.
          when (reader.selectName(this.options)) {
            0 -> display = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
            1 -> currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
            // A JSON null throws unexpectedNull at once, so an explicit null and an absent key
            // report different errors.
            2 -> value_ = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The value must be skipped too, or the next pass would read it as a name.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a key never seen throws
        // missingProperty here.
        return TicketPriceDto(
            display = display ?: throw Util.missingProperty("display", "display", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
      }

      override fun toJson(writer: JsonWriter, value_: TicketPriceDto?) {
        // This adapter never writes null itself and rejects it.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        this.stringAdapter.toJson(writer, value_.display)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.endObject()
      }
    }
