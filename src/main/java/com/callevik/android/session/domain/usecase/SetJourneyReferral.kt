/*
 * Use case that stores a referral, possibly null, by delegating to the repository, which passes it
 * to the data source's add call.
 */
package com.callevik.android.session.domain.usecase

import com.callevik.android.session.domain.repository.SessionRepository
import javax.inject.Inject

class SetJourneyReferral @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke(referral: String?) {
        sessionRepository.setJourneyReferral(referral)
    }
}
