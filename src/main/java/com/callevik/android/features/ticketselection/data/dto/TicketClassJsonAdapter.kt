/*
 * Converts TicketClass to and from JSON with Moshi. The on_sale_status value is handed to
 * whichever OnSaleStatus adapter the Moshi instance supplies. Unlike waitlist_available, this
 * field is required in two ways. An explicit JSON null throws unexpectedNull while the loop runs.
 * A missing key throws missingProperty only after the whole object is read. Unknown keys are
 * skipped.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TicketClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketClass>() {
  private val options: JsonReader.Options = JsonReader.Options.of("on_sale_status")

  private val onSaleStatusAdapter: JsonAdapter<OnSaleStatus> = moshi.adapter(OnSaleStatus::class.java,
      emptySet(), "onSaleStatus")

  override fun toString(): String = "GeneratedJsonAdapter(TicketClass)"

  override fun fromJson(reader: JsonReader): TicketClass {
    // The nullable local only records whether the key was seen; the constructor needs a non-null
    // value.
    var onSaleStatus: OnSaleStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected at once, before any remaining keys are read.
          onSaleStatus = onSaleStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onSaleStatus", "on_sale_status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be detected once the object is fully consumed, so the check comes after
    // endObject.
    return TicketClass(
        onSaleStatus = onSaleStatus ?: throw Util.missingProperty("onSaleStatus", "on_sale_status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketClass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on_sale_status")
    onSaleStatusAdapter.toJson(writer, value_.onSaleStatus)
    writer.endObject()
  }
}
