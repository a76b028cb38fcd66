package com.callevik.android.features.eventdetail.data.api.datasource

import com.callevik.android.features.eventdetail.data.api.BffApi
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toDomain
import com.callevik.android.features.eventdetail.domain.model.BffEvent
import com.callevik.android.features.eventdetail.domain.repository.BffRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

/**
 * Network data source for BFF events.
 *
 * Implements [BffRepository] using the [BffApi] for remote data fetching.
 */
class BffNetworkDataSource @Inject constructor(
    private val api: BffApi,
) : BffRepository {

    override suspend fun getEvent(eventId: String): Either<NetworkFailure, BffEvent> {
        // map converts only the success value, so a NetworkFailure from the API reaches the caller
        // unchanged and the mapper never runs on failure.
        return api.getEvent(eventId).map { it.toDomain() }
    }
}
