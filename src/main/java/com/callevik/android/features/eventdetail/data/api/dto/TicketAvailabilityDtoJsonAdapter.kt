/*
 * Converts TicketAvailabilityDto to and from JSON. fromJson reads six keys into nullable locals
 * through three shared adapters: one for PriceDto, one for Boolean? and one for non-null Boolean.
 * Unknown keys are skipped. Only is_free is checked for null and for absence before the object is
 * built. toJson writes all six keys in the order the options list gives.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketAvailabilityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketAvailabilityDto>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"TicketAvailabilityDto"})"

  /**
   * Indices 0 to 5 follow this list and must match the when branches below; reordering one without
   * the other would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimum_ticket_price",
      "maximum_ticket_price", "is_sold_out", "has_available_tickets", "is_free",
      "has_bogo_tickets")

  private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> = moshi.adapter<PriceDto?>(
      PriceDto::class.java, emptySet(), "minimumTicketPrice")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter accepts JSON null; the three optional
   * flags share it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
      Boolean::class.javaObjectType, emptySet(), "isSoldOut")

  /**
   * Boolean::class.java is the primitive boolean, so is_free must be a JSON true or false; a null
   * there makes reading fail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isFree")

  override fun fromJson(reader: JsonReader): TicketAvailabilityDto {
    var minimumTicketPrice: PriceDto? = null
    var maximumTicketPrice: PriceDto? = null
    var isSoldOut: Boolean? = null
    var hasAvailableTickets: Boolean? = null
    // Boxed so that a missing is_free can still be detected after the loop, which a primitive
    // local could not show.
    var isFree: Boolean? = null
    var isBogoTickets: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minimumTicketPrice = nullablePriceDtoAdapter.fromJson(reader)
        1 -> maximumTicketPrice = nullablePriceDtoAdapter.fromJson(reader)
        2 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
        3 -> hasAvailableTickets = nullableBooleanAdapter.fromJson(reader)
        // Both price fields share one adapter, so a null or absent price simply stays null, with
        // no error.
        4 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree",
            "is_free", reader)
        5 -> isBogoTickets = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketAvailabilityDto(
        minimumTicketPrice = minimumTicketPrice,
        maximumTicketPrice = maximumTicketPrice,
        isSoldOut = isSoldOut,
        hasAvailableTickets = hasAvailableTickets,
        isFree = isFree ?: throw Util.missingProperty("isFree", "is_free", reader),
        isBogoTickets = isBogoTickets
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketAvailabilityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimum_ticket_price")
    nullablePriceDtoAdapter.toJson(writer, value_.minimumTicketPrice)
    writer.name("maximum_ticket_price")
    nullablePriceDtoAdapter.toJson(writer, value_.maximumTicketPrice)
    writer.name("is_sold_out")
    nullableBooleanAdapter.toJson(writer, value_.isSoldOut)
    writer.name("has_available_tickets")
    nullableBooleanAdapter.toJson(writer, value_.hasAvailableTickets)
    writer.name("is_free")
    booleanAdapter.toJson(writer, value_.isFree)
    writer.name("has_bogo_tickets")
    nullableBooleanAdapter.toJson(writer, value_.isBogoTickets)
    writer.endObject()
  }
}
