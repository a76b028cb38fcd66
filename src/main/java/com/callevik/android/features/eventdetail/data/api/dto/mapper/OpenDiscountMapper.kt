/*
 * Turns an event response and its already-mapped ticketing into an EventDiscount. toDiscount
 * checks ticketing first, and only an Available status with Priced pricing reaches
 * toOpenDiscountAvailable. That function gathers an optional BOGO discount and at most one open
 * discount, using the pricing's currency. Every other status or pricing kind yields NoDiscount.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.domain.model.Discount
import com.callevik.android.features.eventdetail.domain.model.EventDiscount
import com.callevik.android.features.eventdetail.domain.model.Pricing
import com.callevik.android.features.eventdetail.domain.model.Ticketing
import com.callevik.android.features.eventdetail.domain.model.TicketingStatus
import kotlin.math.round

internal fun DestinationEventResponse.toDiscount(
    ticketing: Ticketing
): EventDiscount {
    return when (ticketing.status) {
        TicketingStatus.Available -> {
            when (val pricing = ticketing.pricing) {
                is Pricing.Donation,
                is Pricing.Free,
                Pricing.NoPricing -> EventDiscount.NoDiscount

                is Pricing.Priced -> toOpenDiscountAvailable(pricing.currency)
            }
        }

        TicketingStatus.NotAvailable.Hidden,
        TicketingStatus.NotAvailable.SoldOut,
        TicketingStatus.NotAvailable.Unavailable -> EventDiscount.NoDiscount

        TicketingStatus.NotAvailable.SalesEnded -> EventDiscount.NoDiscount
    }
}

private fun DestinationEventResponse.toOpenDiscountAvailable(
    currency: String
): EventDiscount {
    val discounts = buildList<Discount> {
        if (ticketAvailability?.isBogoTickets == true) {
            add(Discount.BogoDiscount)
        }
        // amountOff takes precedence. The elvis only reaches percentOff when amountOff is null,
        // because add returns a non-null Boolean. The amount is scaled by 100 and rounded, so 5.5
        // becomes 550. A missing code becomes an empty string.
        openDiscount?.amountOff?.let {
            add(
                Discount.OpenDiscount.AmountOff(
                    round(it.toDouble() * 100).toInt(),
                    currency,
                    openDiscount?.code.orEmpty()
                )
            )
        } ?: openDiscount?.percentOff?.let {
            // The percentage is truncated, not rounded: 12.9 becomes 12.
            add(
                Discount.OpenDiscount.PercentOff(
                    it.toDouble().toInt(),
                    openDiscount?.code.orEmpty()
                )
            )
        }
    }
    // With no BOGO flag and no open discount the list is empty, and this maps to NoDiscount rather
    // than to a HasDiscount with an empty list.
    return discounts.takeIf { it.isNotEmpty() }
        ?.let { EventDiscount.HasDiscount(it) }
        ?: EventDiscount.NoDiscount
}
