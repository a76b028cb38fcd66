/*
 * Holds the ticket availability block of a JSON response as one immutable value, read by Moshi,
 * with its price and sales-end fields parsed into their own nested types.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this class's adapter at compile time, and each Json name maps a
 * snake_case key to its property. Every property is non-null with no default, so a missing or null
 * key makes parsing throw JsonDataException rather than yield a partial object.
 */
@JsonClass(generateAdapter = true)
data class TicketAvailability(
  @Json(name = "num_ticket_classes")
  val numTicketClasses: Int,
  @Json(name = "remaining_capacity")
  val remainingCapacity: Int,
  @Json(name = "quantity_sold_add_on")
  val quantitySoldAddOn: Int,
  @Json(name = "has_available_tickets")
  val hasAvailableTickets: Boolean,
  @Json(name = "has_available_hidden_tickets")
  val hasAvailableHiddenTickets: Boolean,
  @Json(name = "minimum_ticket_price")
  val minimumTicketPrice: MinimumTicketPrice,
  @Json(name = "quantity_sold")
  val quantitySold: Int,
  @Json(name = "waitlist_available")
  val waitlistAvailable: Boolean,
  @Json(name = "end_sales_date")
  val endSalesDate: EndSalesDate,
  @Json(name = "waitlist_enabled")
  val waitlistEnabled: Boolean,
  @Json(name = "is_free")
  val isFree: Boolean,
  @Json(name = "quantity_sold_free")
  val quantitySoldFree: Int,
  @Json(name = "maximum_ticket_price")
  val maximumTicketPrice: MaximumTicketPrice,
  @Json(name = "is_sold_out")
  val isSoldOut: Boolean,
  @Json(name = "minimum_ticket_price_rounded")
  val minimumTicketPriceRounded: MinimumTicketPriceRounded,
  @Json(name = "quantity_sold_paid")
  val quantitySoldPaid: Int,
  @Json(name = "maximum_ticket_price_rounded")
  val maximumTicketPriceRounded: MaximumTicketPriceRounded,
  @Json(name = "is_hold_unavailable")
  val isHoldUnavailable: Boolean
)
