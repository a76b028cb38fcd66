package com.callevik.android.features.eventdetail.data.api.datasource

import com.callevik.android.features.eventdetail.data.api.EventApi
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toDomain
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

/**
 * Network data source for browsing structured content.
 *
 * @property api The [EventApi] interface fetches the data from the network.
 */
class StructuredContentNetworkDataSource @Inject constructor(private val api: EventApi) :
    StructuredContentRepository {

    override suspend fun getEventStructuredContent(
        eventId: String
    ): Either<NetworkFailure, EventWidgets> {
        // Both branches build a new Either so that the Right side carries EventWidgets, while the
        // Left value is passed on untouched.
        return when (val result = api.getEventStructuredContent(eventId)) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }
    }
}
