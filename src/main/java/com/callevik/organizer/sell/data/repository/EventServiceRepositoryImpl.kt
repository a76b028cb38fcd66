package com.callevik.organizer.sell.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.organizer.sell.data.api.datasource.EventServiceDataSource
import com.callevik.organizer.sell.data.api.dto.mapper.toDomain
import com.callevik.organizer.sell.domain.repository.EventServiceRepository
import javax.inject.Inject

internal class EventServiceRepositoryImpl @Inject constructor(
    private val dataSource: EventServiceDataSource
) : EventServiceRepository {
    override suspend fun getDeliveryMethods(eventId: String): Either<NetworkFailure, List<EventDeliveryMethod>> {
        // Only the success branch is mapped; the failure is re-wrapped as a new Left so it fits
        // the domain return type.
        return when (val response = dataSource.getDeliveryMethods(eventId)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value.toDomain())
        }
    }
}
