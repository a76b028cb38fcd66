/*
 * Removes the guest identified by mainGuestId from the given list by forwarding to deleteGuest and
 * returning its Either with a Unit success.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.features.guestlist.domain.repository.GuestListRepository
import javax.inject.Inject

class DeleteGuestListByMainGuestId @Inject constructor(
    private val guestListRepository: GuestListRepository
) {
    suspend operator fun invoke(
        eventId: String,
        guestListId: String,
        mainGuestId: String
    ) = guestListRepository.deleteGuest(eventId, guestListId, mainGuestId)
}
