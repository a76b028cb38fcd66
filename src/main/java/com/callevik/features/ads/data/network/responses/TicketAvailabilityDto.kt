/*
 * Describes ticket availability as it appears in JSON: each constructor property is bound through
 * @Json to its snake_case key, and TicketAvailabilityDtoJsonAdapter reads and writes it. The
 * nullable properties may be absent or null in the input. Every Int and Boolean must be present
 * and non-null, or parsing fails. The nullable properties are the two sale dates, the four prices
 * and the common sale end date.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for an adapter class named after this class plus
 * JsonAdapter, so renaming one without the other breaks that lookup.
 */
@JsonClass(generateAdapter = true)
class TicketAvailabilityDto(
    @Json(name = "start_sales_date")
    val startSalesDate: TicketSalesDateDto?,
    @Json(name = "quantity_sold_add_on")
    val quantitySoldAddOn: Int,
    @Json(name = "minimum_ticket_price_rounded")
    val minimumTicketPriceRounded: TicketPriceDto?,
    @Json(name = "quantity_sold_paid")
    val quantitySoldPaid: Int,
    @Json(name = "remaining_capacity")
    val remainingCapacity: Int,
    @Json(name = "end_sales_date")
    val endSalesDate: EndSalesDateDto?,
    @Json(name = "num_ticket_classes")
    val numTicketClasses: Int,
    @Json(name = "has_available_hidden_tickets")
    val hasAvailableHiddenTickets: Boolean,
    @Json(name = "maximum_ticket_price")
    val maximumTicketPrice: TicketPriceDto?,
    @Json(name = "minimum_ticket_price")
    val minimumTicketPrice: TicketPriceDto?,
    @Json(name = "is_free")
    val isFree: Boolean,
    @Json(name = "maximum_ticket_price_rounded")
    val maximumTicketPriceRounded: TicketPriceDto?,
    @Json(name = "is_hold_unavailable")
    val isHoldUnavailable: Boolean,
    @Json(name = "waitlist_available")
    val waitlistAvailable: Boolean,
    @Json(name = "has_available_tickets")
    val hasAvailableTickets: Boolean,
    @Json(name = "common_sale_end_date")
    val commonSaleEndDate: String?,
    @Json(name = "waitlist_enabled")
    val waitlistEnabled: Boolean,
    @Json(name = "is_sold_out")
    val isSoldOut: Boolean,
    @Json(name = "quantity_sold_free")
    val quantitySoldFree: Int,
    @Json(name = "quantity_sold")
    val quantitySold: Int,
)
