/*
 * Use case that clears the journey referral by delegating to the repository's reset, which calls
 * the data source.
 */
package com.callevik.android.session.domain.usecase

import com.callevik.android.session.domain.repository.SessionRepository
import javax.inject.Inject

class ResetJourneyReferral @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke() {
        sessionRepository.resetJourney()
    }
}
