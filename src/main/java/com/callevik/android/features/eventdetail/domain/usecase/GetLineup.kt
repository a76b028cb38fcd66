/*
 * Fetches an event's lineup by its id through LineupRepository and returns the repository's Either
 * unchanged.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.features.eventdetail.domain.model.Lineup
import com.callevik.android.features.eventdetail.domain.repository.LineupRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

/**
 * Get Lineup for event with given [id]
 */
class GetLineup @Inject constructor(private val lineupRepository: LineupRepository) {
    /**
     * There is no dispatcher switch, so the call runs in the caller's coroutine context.
     */
    suspend fun fetch(id: String): Either<NetworkFailure, Lineup> = lineupRepository.getEventLineup(id)
}
