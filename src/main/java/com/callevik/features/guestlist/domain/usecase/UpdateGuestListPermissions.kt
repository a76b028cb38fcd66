/*
 * Forwards the read and write permission flags to the repository unchanged, in the same argument
 * order, and returns the Unit that updateGuestListPermissions returns.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.features.guestlist.domain.repository.GuestListRepository
import javax.inject.Inject

class UpdateGuestListPermissions @Inject constructor(private val guestListRepository: GuestListRepository) {

    suspend operator fun invoke(hasReadPermission: Boolean, hasWritePermission: Boolean) =
        guestListRepository.updateGuestListPermissions(hasReadPermission, hasWritePermission)
}
