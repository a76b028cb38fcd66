/*
 * Converts a paged sessions response into the domain EventSessions model, producing either one
 * Single or a Repeating list tagged with the caller's series id. Each Single is built from
 * per-field helpers, with the ticketing value computed once and shared by two fields.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.data.api.dto.EventSessionsResponse
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.language.core.booleans.orFalse

internal fun EventSessionsResponse.toEventSessions(seriesId: String): EventSessions {
    // When pagination reports a single element, only the first session is returned and the
    // seriesId argument is not used; first() requires sessions to hold at least one entry.
    return if (pagination.hasOnlyAnElement) {
        sessions.first().toEventSession()
    } else {
        EventSessions.Repeating(
            seriesId = seriesId,
            sessions = sessions.map { it.toEventSession() },
            nextPage = pagination.nextPage,
        )
    }
}

internal fun DestinationEventResponse.toEventSession(): EventSessions.Single {
    // Ticketing is computed once and passed into toDiscount, so the ticketing and discount fields
    // come from the same value.
    val ticketing = toTicketing()
    return EventSessions.Single(
        seriesId = seriesId.orEmpty(),
        id = id,
        ticketing = ticketing,
        schedule = schedule,
        urgencySignals = urgencySignals?.filterByPriority().toDomain(),
        eventSignal = getEventSignal(),
        discount = toDiscount(ticketing = ticketing),
        url = url,
        digitalUrl = digitalContentURL.orEmpty(),
        isPromoCode = ticketAvailability?.hasAvailableTickets
            .orFalse()
            .not() && salesStatus?.salesStatus == SalesStatusDto.ON_SALE,
        venue = this.toVenue(),
    )
}
