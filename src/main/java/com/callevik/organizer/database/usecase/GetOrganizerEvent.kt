/*
 * Returns the currently selected organizer event through the repository's non-null accessor, for
 * callers that need a selection to exist.
 */
package com.callevik.organizer.database.usecase

import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import javax.inject.Inject

class GetOrganizerEvent @Inject constructor(
    private val organizerEventRepository: OrganizerEventRepository
) {

    suspend operator fun invoke(): OrganizerEvent {
        return organizerEventRepository.getCurrentNonNullOrganizerEvent()
    }
}
