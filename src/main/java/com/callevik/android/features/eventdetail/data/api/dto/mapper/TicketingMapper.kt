/*
 * Builds the Ticketing domain model from either the destination response or the BFF response. Both
 * paths derive an external flag from the organizer name and pass it, with availability and sales
 * status, to the status mappers. Both get pricing from PriceMapper and choose an analytics label
 * from the online flag and free pricing.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.BffResponse
import com.callevik.android.features.eventdetail.data.api.dto.CheckoutFlowDto
import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.domain.analytics.ListingAnalyticsLabel
import com.callevik.android.features.eventdetail.domain.model.CheckoutFlow
import com.callevik.android.features.eventdetail.domain.model.RefundPolicy
import com.callevik.android.features.eventdetail.domain.model.Ticketing
import com.callevik.android.language.core.booleans.orFalse

internal fun DestinationEventResponse.toTicketing(): Ticketing {
    // The external flag is checked first, so an externally ticketed event is Available whatever
    // its sales status.
    val status = Triple(this.ticketAvailability, this.salesStatus, this.isExternallyTicketed()).toTicketingStatus()
    // destinationId must be non-null or the !! throws. A missing ticketsBy becomes an empty
    // string, and useAllInPrice and showWaitList are always false on this path.
    return Ticketing(
        eventId = this.destinationId!!,
        by = this.ticketsBy ?: "",
        url = this.ticketsUrl,
        externallyTicketed = this.isExternallyTicketed(),
        checkoutFlow = when (this.checkoutFlow) {
            // Only WIDGET and EXTERNAL carry over; anything else, null included, becomes OTHER.
            CheckoutFlowDto.WIDGET -> CheckoutFlow.WIDGET
            CheckoutFlowDto.EXTERNAL -> CheckoutFlow.EXTERNAL
            else -> CheckoutFlow.OTHER
        },
        pricing = PriceMapper.fromEventResponse(this),
        status = status,
        refundPolicy = refundPolicy.toDomain(),
        ticketingLabel = getTicketingLabel(),
        useAllInPrice = false,
        showWaitList = false,
    )
}

/**
 * Any organizer other than "Callevik" in any letter case counts as external, including a null
 * ticketsBy, since equals on null with a non-null argument is false.
 */
private fun DestinationEventResponse.isExternallyTicketed(): Boolean =
    this.ticketsBy.equals(other = "Callevik", ignoreCase = true).not()

/**
 * Pricing is rebuilt from the same response, so free or paid here matches the pricing field; the
 * four combinations of online and free map to the four labels.
 */
private fun DestinationEventResponse.getTicketingLabel(): ListingAnalyticsLabel {
    val pricing = PriceMapper.fromEventResponse(this)
    return when {
        isOnlineEvent && pricing.free -> ListingAnalyticsLabel.ONLINE_FREE
        isOnlineEvent && !pricing.free -> ListingAnalyticsLabel.ONLINE_PAID
        !isOnlineEvent && pricing.free -> ListingAnalyticsLabel.TICKET_IN_PERSON_FREE
        else -> ListingAnalyticsLabel.TICKET_IN_PERSON_PAID
    }
}

internal fun BffResponse.toTicketing(): Ticketing {
    val status = Triple(this.ticketAvailability, this.info.eventSalesStatus, this.isExternallyTicketed())
        .toBFFTicketingStatus()
    // Missing ticketsBy and ticketsUrl become empty strings, and the refund description is always
    // empty. All-in price and wait list default to false when ticket availability is null.
    return Ticketing(
        eventId = this.info.id,
        by = this.info.ticketsBy ?: "",
        url = this.info.ticketsUrl ?: "",
        externallyTicketed = this.isExternallyTicketed(),
        checkoutFlow = when (checkoutFlow.toDomain()) {
            CheckoutFlow.WIDGET -> CheckoutFlow.WIDGET
            CheckoutFlow.EXTERNAL -> CheckoutFlow.EXTERNAL
            else -> CheckoutFlow.OTHER
        },
        pricing = PriceMapper.fromBffResponse(this),
        status = status,
        refundPolicy = RefundPolicy(
            validityDays = this.info.refundPolicy?.validDays,
            description = "",
            type = this.info.refundPolicy?.policyType.toDomain(),
        ),
        ticketingLabel = this.getTicketingLabel(),
        useAllInPrice = this.ticketAvailability?.useAllInPrice ?: false,
        showWaitList = this.ticketAvailability?.showWaitList ?: false,
    )
}

/**
 * Same rule as the destination version, read from info.ticketsBy.
 */
private fun BffResponse.isExternallyTicketed(): Boolean =
    this.info.ticketsBy.equals("Callevik", ignoreCase = true).not()

/**
 * A null info.isOnline counts as in person, so a free event without the flag gets
 * TICKET_IN_PERSON_FREE.
 */
private fun BffResponse.getTicketingLabel(): ListingAnalyticsLabel {
    val pricing = PriceMapper.fromBffResponse(this)
    return when {
        this.info.isOnline.orFalse() && pricing.free -> ListingAnalyticsLabel.ONLINE_FREE
        this.info.isOnline.orFalse() && !pricing.free -> ListingAnalyticsLabel.ONLINE_PAID
        !this.info.isOnline.orFalse() && pricing.free -> ListingAnalyticsLabel.TICKET_IN_PERSON_FREE
        else -> ListingAnalyticsLabel.TICKET_IN_PERSON_PAID
    }
}
