/*
 * Use case that loads one event through EventRepository and rejects events marked as deleted.
 */
package com.callevik.organizer.event.domain

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import javax.inject.Inject

public class GetEventById @Inject constructor(
    private val eventRepository: EventRepository
) {
    public suspend operator fun invoke(eventId: String): SimpleCall<Event> {
        // Throwing inside map turns a DELETED event into a ConnectionException with
        // RESOURCE_UNAVAILABLE and 404 instead of a value. Any other status passes through
        // unchanged.
        return eventRepository.getEvent(eventId).map {
            if (it.status == Event.Status.DELETED) {
                throw ConnectionException("deleted", ResultStatus.RESOURCE_UNAVAILABLE, 404)
            }
            it
        }
    }
}
