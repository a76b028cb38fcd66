/*
 * Turns availability data, sales status and the external-ticketing flag into a TicketingStatus
 * through an ordered chain of checks, with one version for each payload shape. Pair helpers
 * compare two optional prices by value.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.EventSalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.PriceDto
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.TicketAvailabilityDto
import com.callevik.android.features.eventdetail.data.api.dto.TicketAvailabilityResponse
import com.callevik.android.features.eventdetail.data.api.dto.isSoldOut
import com.callevik.android.features.eventdetail.domain.model.TicketingStatus
import com.callevik.android.language.core.booleans.orFalse

/**
 * Both helpers return false when either price is null, so a pair with a missing side is neither
 * different nor the same.
 */
val Pair<PriceDto?, PriceDto?>.areDifferent: Boolean
    get() = this.first != null && this.second != null && this.first?.getValue() != this.second?.getValue()

val Pair<PriceDto?, PriceDto?>.areTheSame: Boolean
    get() = this.first != null && this.second != null && this.first?.getValue() == this.second?.getValue()

// third: whether the event is ticketed outside Callevik, which always counts as available
internal fun Triple<TicketAvailabilityDto?, EventSalesStatusDto?, Boolean>.toTicketingStatus(): TicketingStatus =
    when {
        // Order decides the result: external wins, then UNAVAILABLE, then sold out, then
        // SALES_ENDED. Finally, an ON_SALE event whose availability reports no tickets, or is
        // null, is Hidden. For example, null availability with ON_SALE and not external gives
        // Hidden, and the same input with SALES_ENDED gives SalesEnded.
        this.third -> TicketingStatus.Available
        this.second?.salesStatus == SalesStatusDto.UNAVAILABLE -> TicketingStatus.NotAvailable.Unavailable
        this.second.isSoldOut -> TicketingStatus.NotAvailable.SoldOut
        this.second?.salesStatus == SalesStatusDto.SALES_ENDED -> TicketingStatus.NotAvailable.SalesEnded
        (this.first?.hasAvailableTickets ?: false)
            .not() && this.second?.salesStatus == SalesStatusDto.ON_SALE -> TicketingStatus.NotAvailable.Hidden

        else -> TicketingStatus.Available
    }

/**
 * Same order as the destination version, but sold out is read from the availability response and
 * the sales status arrives as a bare SalesStatusDto. A null availability never counts as sold out.
 */
internal fun Triple<TicketAvailabilityResponse?, SalesStatusDto?, Boolean>.toBFFTicketingStatus(): TicketingStatus =
    when {
        this.third -> TicketingStatus.Available
        this.second == SalesStatusDto.UNAVAILABLE -> TicketingStatus.NotAvailable.Unavailable
        this.first?.isSoldOut.orFalse() -> TicketingStatus.NotAvailable.SoldOut
        this.second == SalesStatusDto.SALES_ENDED -> TicketingStatus.NotAvailable.SalesEnded
        (this.first?.hasAvailableTickets ?: false)
            .not() && this.second == SalesStatusDto.ON_SALE -> TicketingStatus.NotAvailable.Hidden

        else -> TicketingStatus.Available
    }
