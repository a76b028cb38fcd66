package com.callevik.organizer.database

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to get the currently selected [OrganizerEvent].
 */
class ObserveCurrentOrganizerEvent @Inject constructor() {

    /**
     * Emits null while no event is selected.
     */
    operator fun invoke(): Flow<OrganizerEvent?> {
        return OrganizerEventDao.getCurrentEvent()
    }
}
