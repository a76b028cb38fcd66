/*
 * Declares the suspending lookup of an event's lineup by id, returning a NetworkFailure on
 * failure.
 */
package com.callevik.android.features.eventdetail.domain.repository

import com.callevik.android.features.eventdetail.domain.model.Lineup
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface LineupRepository {
    suspend fun getEventLineup(eventId: String): Either<NetworkFailure, Lineup>
}
