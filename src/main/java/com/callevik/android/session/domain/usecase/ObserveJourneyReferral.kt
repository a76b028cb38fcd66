/*
 * Use case that hands callers the repository's referral stream as is, keeping its distinct-value
 * and dispatcher behavior.
 */
package com.callevik.android.session.domain.usecase

import com.callevik.android.session.domain.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveJourneyReferral @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(): Flow<String?> {
        return sessionRepository.observeJourneyReferral()
    }
}
