/*
 * Declares the suspending event-detail data source: the event itself, similar events and the
 * event's sessions, each returned as an Either whose left side holds the failure.
 */
package com.callevik.android.features.eventdetail.domain.repository

import com.callevik.android.features.eventdetail.domain.model.Event
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.EventSessionsError
import com.callevik.android.features.eventdetail.domain.model.EventSessionsParams
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvents
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisParams
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface DestinationEventRepository {

    suspend fun getEvent(eventId: String): Either<NetworkFailure, Event>

    suspend fun getMoreLikeThis(params: MoreLikeThisParams): Either<NetworkFailure, MoreLikeThisEvents>

    /**
     * Unlike the other two lookups, session failures come back as EventSessionsError rather than
     * NetworkFailure, so callers handle a separate error type.
     */
    suspend fun getEventSessions(params: EventSessionsParams): Either<EventSessionsError, EventSessions>
}
