/*
 * Exposes the saved multi-session selection as a flow of session ids, mapping each repository
 * emission so that a missing selection becomes an empty list.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class GetSelectedSessionIds @Inject constructor(
    private val multiSessionRepository: MultiSessionRepository,
) {
    operator fun invoke(): Flow<List<String>> =
        multiSessionRepository.getMultiSession().map { it?.sessionIds ?: emptyList() }
}
