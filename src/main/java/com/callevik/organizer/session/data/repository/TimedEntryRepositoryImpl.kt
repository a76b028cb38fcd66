/*
 * Implements the domain session repository by forwarding both queries straight to the remote data
 * source. Either result, a success or a NetworkFailure, comes back unchanged, with no caching or
 * mapping in this layer.
 */
package com.callevik.organizer.session.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.model.TimedEntrySessions
import com.callevik.organizer.session.domain.repository.TimedEntryRepository
import java.time.LocalDate

internal class TimedEntryRepositoryImpl(
    private val timedEntryDataSource: TimedEntryDataSource
) : TimedEntryRepository {

    /**
     * fromDate and toDate are handed on exactly as given, and this layer does not check that
     * fromDate precedes toDate.
     */
    override suspend fun getSessionDates(
        eventId: String,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Either<NetworkFailure, TimedEntrySessionDates> {
        return timedEntryDataSource.getSessionDates(eventId, fromDate, toDate)
    }

    /**
     * Asks for the sessions of one event on a single date.
     */
    override suspend fun getSessions(
        eventId: String,
        date: LocalDate
    ): Either<NetworkFailure, TimedEntrySessions> {
        return timedEntryDataSource.getSessions(eventId, date)
    }
}
