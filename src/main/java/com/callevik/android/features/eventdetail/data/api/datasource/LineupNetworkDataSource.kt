/*
 * Fulfils LineupRepository by fetching an event's lineup through LineupApi with the default locale
 * and mapping the response to the domain Lineup.
 */
package com.callevik.android.features.eventdetail.data.api.datasource

import com.callevik.android.features.eventdetail.data.api.LineupApi
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toDomain
import com.callevik.android.features.eventdetail.domain.model.Lineup
import com.callevik.android.features.eventdetail.domain.repository.LineupRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

/**
 * Network data source for lineup.
 *
 * Implements [LineupRepository] using the [LineupApi] for remote data fetching.
 */
class LineupNetworkDataSource @Inject constructor(
    private val api: LineupApi,
) : LineupRepository {

    override suspend fun getEventLineup(eventId: String): Either<NetworkFailure, Lineup> {
        return api.getEventLineup(eventId).map { it.toDomain() }
    }
}
