/*
 * Exposes the repository's stream of the currently selected organizer event as an injectable
 * callable whose emissions may be null.
 */
package com.callevik.organizer.database.usecase

import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentOrganizerEvent @Inject constructor(
    private val organizerEventRepository: OrganizerEventRepository
) {

    operator fun invoke(): Flow<OrganizerEvent?> {
        return organizerEventRepository.getCurrentEvent()
    }
}
