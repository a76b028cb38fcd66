/*
 * Routes event reads to either the legacy EventService or EventDataSource, choosing on each call
 * by invoking a feature flag. Check-in totals and ticket classes follow the phase 2 flag, while
 * the single event lookup follows the phase 3 flag, so the two switch over separately. Each method
 * returns the chosen call object as is and keeps no state of its own.
 */
package com.callevik.organizer.event.data

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.event.data.api.EventDataSource
import com.callevik.organizer.event.domain.EventRepository
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.organizer.sync.IsEnableMobileBffPhase3Enabled

class EventRepositoryImpl(
    private val dataSource: EventDataSource,
    private val service: EventService,
    private val isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled,
    private val isEnableMobileBffPhase3Enabled: IsEnableMobileBffPhase3Enabled,
) : EventRepository {

    /**
     * The flag is invoked on every call rather than stored, so this class never fixes the choice
     * at construction.
     */
    override suspend fun getTotalCheckIns(
        eventIds: List<String>,
        pagination: Pagination?
    ): PaginatedCall<TotalCheckInData> {
        // Uses the legacy service unless the BFF phase 2 flag is enabled
        if (!isEnableMobileBffPhase2Enabled()) {
            return service.getTotalCheckIns(eventIds, pagination)
        }
        // eventIds and pagination pass through unchanged, and a null pagination goes to either
        // source as is.
        return dataSource.getTotalCheckIns(eventIds, pagination)
    }

    override suspend fun getAllEventTicketClasses(
        eventId: String,
        pagination: Pagination?
    ): PaginatedCall<TicketClass> {
        // Uses the legacy service unless the BFF phase 2 flag is enabled
        if (!isEnableMobileBffPhase2Enabled()) {
            return service.getAllEventTicketClasses(eventId, pagination)
        }
        return dataSource.getAllEventTicketClasses(eventId, pagination)
    }

    /**
     * Gated by phase 3 rather than phase 2, so enabling only phase 2 still sends this lookup to
     * the legacy service.
     */
    override suspend fun getEvent(eventId: String): SimpleCall<Event> {
        // Uses the legacy service unless the BFF phase 3 flag is enabled
        if (!isEnableMobileBffPhase3Enabled()) {
            return service.getEventAsOrganizer(eventId)
        }
        return dataSource.getEvent(eventId)
    }
}
