package com.callevik.organizer.session.data.remote.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.data.remote.TimedEntryApi
import com.callevik.organizer.session.data.remote.dto.mapper.toDomain
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.model.TimedEntrySessions
import com.callevik.organizer.sync.IsEnableOrganizerMobileSessionsEndpointEnabled
import java.time.LocalDate

class TimedEntryDataSourceImpl(
    private val api: TimedEntryApi,
    private val isEnableOrganizerMobileSessionsEndpointEnabled: IsEnableOrganizerMobileSessionsEndpointEnabled
) : TimedEntryDataSource {

    /**
     * The Left is rebuilt with the same failure so the returned Either carries the domain type
     * instead of the DTO type.
     */
    override suspend fun getSessionDates(
        eventId: String,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Either<NetworkFailure, TimedEntrySessionDates> =
        when (
            val result = if (isEnableOrganizerMobileSessionsEndpointEnabled().not()) {
                // Switch off: call the timed-entry legacy path.
                api.getSessionDatesLegacy(eventId, fromDate, toDate)
            } else {
                // Switch on: call the organizer-mobile path; it returns the same SessionDatesDto,
                // so the mapping below serves both.
                api.getSessionDatesOrganizerMobile(eventId, fromDate, toDate)
            }
        ) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }

    /**
     * Same routing and mapping as getSessionDates, for a single date.
     */
    override suspend fun getSessions(eventId: String, date: LocalDate): Either<NetworkFailure, TimedEntrySessions> =
        when (
            val result = if (isEnableOrganizerMobileSessionsEndpointEnabled().not()) {
                // Switch off: legacy path.
                api.getSessionsLegacy(eventId, date)
            } else {
                // Switch on: organizer-mobile path, returning the same SessionsDto.
                api.getSessionsOrganizerMobile(eventId, date)
            }
        ) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }
}
