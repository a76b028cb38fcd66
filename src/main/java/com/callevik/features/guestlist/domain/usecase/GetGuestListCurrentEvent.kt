/*
 * Not suspending; invoke simply returns the repository's Flow of GuestListCurrentEvent values
 * unchanged, for callers to collect.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGuestListCurrentEvent @Inject constructor(
    private val repository: GuestListRepository
) {
    operator fun invoke(): Flow<GuestListCurrentEvent> = repository.getGuestListCurrentEvent()
}
