/*
 * Stores the chosen session IDs as the multi-session and resets barcode sync, but only when the
 * chosen set differs from the stored one. The stored value is read once from the repository's flow
 * before any write, and the reset follows the save.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.organizer.multisession.data.model.MultiSession
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SaveSelectedSessions @Inject constructor(
    private val multiSessionRepository: MultiSessionRepository,
    private val multiSessionBarcodeSyncRepository: MultiSessionBarcodeSyncRepository,
) {
    suspend operator fun invoke(sessions: List<String>) {
        // If the sessions get changed, just replace the whole list
        val existingMultiSession = multiSessionRepository.getMultiSession()
            .firstOrNull()

        val existingMultiSessionIds = existingMultiSession?.sessionIds?.toSet()
        // Set comparison ignores order and duplicates, so saving [a, b] over a stored [b, a]
        // writes nothing; with nothing stored, the null set differs from any list, even an empty
        // one.
        val sessionIdsDifferent = existingMultiSessionIds != sessions.toSet()
        // Save and reset barcode sync
        if (sessionIdsDifferent) {
            multiSessionRepository.saveMultiSession(MultiSession(sessions))
            multiSessionBarcodeSyncRepository.resetBarcodeSync()
        }
    }
}
