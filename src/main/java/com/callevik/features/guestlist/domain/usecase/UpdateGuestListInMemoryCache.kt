/*
 * Passes a GuestListCurrentEvent to the repository's updateGuestListCurrentEvent. The class is
 * visible only inside its module, and it returns nothing, so callers get no success or failure
 * signal.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import javax.inject.Inject

internal class UpdateGuestListInMemoryCache @Inject constructor(
    private val repository: GuestListRepository
) {
    suspend operator fun invoke(
        guestListCurrentEvent: GuestListCurrentEvent
    ) {
        repository.updateGuestListCurrentEvent(guestListCurrentEvent)
    }
}
