/*
 * Groups an event's ticketing data: seller, link, checkout flow, pricing, status and refund
 * policy. Analytics label defaults to unknown; all-in price and wait list default off.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventdetail.domain.analytics.ListingAnalyticsLabel

class Ticketing(
    val eventId: String,
    val by: String,
    val url: String,
    val externallyTicketed: Boolean,
    val checkoutFlow: CheckoutFlow,
    val pricing: Pricing,
    val status: TicketingStatus,
    val refundPolicy: RefundPolicy,
    val ticketingLabel: ListingAnalyticsLabel = ListingAnalyticsLabel.TICKET_TYPE_UNKNOWN,
    val useAllInPrice: Boolean = false,
    val showWaitList: Boolean = false,
)
