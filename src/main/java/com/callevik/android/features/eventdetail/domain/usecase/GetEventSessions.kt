/*
 * Loads an event's sessions from the repository on the injected IO dispatcher and can pass them
 * through a compliance step. The params-based fetch queries the repository and then applies
 * calculateCompliance, while fetchWithoutCompliance returns the repository result untouched. The
 * second fetch overload accepts an already obtained result, so callers can reuse a response and
 * still apply the same step. Errors on the left side skip the step and are returned as they came.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.EventSessionsError
import com.callevik.android.features.eventdetail.domain.model.EventSessionsParams
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.right
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetEventSessions @Inject constructor(
    private val repository: DestinationEventRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Returns sessions of event, either as [EventSessions.Single] or [EventSessions.Repeating],
     * after passing them through [calculateCompliance].
     */
    suspend fun fetch(params: EventSessionsParams): Either<EventSessionsError, EventSessions> = withContext(dispatcher) {
        // flatMap only runs the lambda on a right value, and wrapping the result in right keeps
        // the Either shape. An EventSessionsError from the repository comes back unchanged.
        repository
            .getEventSessions(params)
            .flatMap { calculateCompliance(it).right() }
    }

    suspend fun fetchWithoutCompliance(params: EventSessionsParams): Either<EventSessionsError, EventSessions> =
        withContext(dispatcher) {
            // Same dispatcher as fetch, but the repository's Either is returned as is, with no
            // calculateCompliance pass.
            repository.getEventSessions(params)
        }

    /** Returns sessions after calculating session compliance */
    suspend fun fetch(sessions: Either<NetworkFailure, EventSessions>, utmExperiment: String = "") =
        withContext(dispatcher) {
            // The error type here is NetworkFailure rather than EventSessionsError. utmExperiment
            // defaults to an empty string and is forwarded as given.
            sessions.flatMap { calculateCompliance(it, utmExperiment).right() }
        }

    /**
     * Returns [EventSessions.Single] as is and rebuilds [EventSessions.Repeating]
     * from its series id, sessions and next page.
     */
    private suspend fun calculateCompliance(
        sessions: EventSessions,
        utmExperiment: String = ""
    ): EventSessions {
        return coroutineScope {
            // For Repeating, a new instance is built holding the same seriesId, sessions and
            // nextPage values.
            when (sessions) {
                is EventSessions.Single -> sessions
                is EventSessions.Repeating -> EventSessions.Repeating(
                    sessions.seriesId,
                    sessions.sessions,
                    sessions.nextPage
                )
            }
        }
    }
}
