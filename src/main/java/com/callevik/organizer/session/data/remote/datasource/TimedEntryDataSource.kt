/*
 * Contract that returns domain models, not DTOs, for a range of session dates and for one day's
 * sessions, with failures carried as NetworkFailure in Either.Left.
 */
package com.callevik.organizer.session.data.remote.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.model.TimedEntrySessions
import java.time.LocalDate

interface TimedEntryDataSource {
    /**
     * fromDate and toDate are passed on unchanged as the range bounds.
     */
    suspend fun getSessionDates(
        eventId: String,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Either<NetworkFailure, TimedEntrySessionDates>

    suspend fun getSessions(eventId: String, date: LocalDate): Either<NetworkFailure, TimedEntrySessions>
}
