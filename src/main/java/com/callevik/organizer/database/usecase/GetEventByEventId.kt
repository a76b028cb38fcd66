/*
 * Looks up a stored organizer event by its event id, running the repository query on the injected
 * IO dispatcher rather than the caller's context.
 */
package com.callevik.organizer.database.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetEventByEventId @Inject constructor(
    private val organizerEventRepository: OrganizerEventRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns null when nothing matches the id; the caller resumes on its own context once
     * withContext returns.
     */
    suspend operator fun invoke(eventId: String): OrganizerEvent? {
        return withContext(dispatcher) {
            organizerEventRepository.getOrganizerEventById(eventId)
        }
    }
}
