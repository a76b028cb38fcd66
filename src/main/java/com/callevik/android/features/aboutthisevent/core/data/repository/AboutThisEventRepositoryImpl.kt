/*
 * Repository that asks the data source for the DTO, maps successful results to the domain model
 * and passes failures along unchanged.
 */
package com.callevik.android.features.aboutthisevent.core.data.repository

import com.callevik.android.features.aboutthisevent.core.data.datasource.datasources.AboutThisEventDataSource
import com.callevik.android.features.aboutthisevent.core.data.dto.mappers.toDomain
import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

class AboutThisEventRepositoryImpl(
    private val datasource: AboutThisEventDataSource
) : AboutThisEventRepository {

    override suspend fun getEventAbout(eventId: String): Either<NetworkFailure,EventAbout> {
        return when (val result = datasource.getEventAbout(eventId)) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }
    }
}
