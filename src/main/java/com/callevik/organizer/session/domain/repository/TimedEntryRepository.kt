/*
 * Declares the suspending source of timed-entry data: the session dates of an event within a date
 * range, and the sessions on one date, each returned as a NetworkFailure or the data.
 */
package com.callevik.organizer.session.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.model.TimedEntrySessions
import java.time.LocalDate

interface TimedEntryRepository {
    suspend fun getSessionDates(
        eventId: String,
        fromDate: LocalDate,
        toDate: LocalDate,
    ): Either<NetworkFailure, TimedEntrySessionDates>

    suspend fun getSessions(
        eventId: String,
        date: LocalDate,
    ): Either<NetworkFailure, TimedEntrySessions>
}
