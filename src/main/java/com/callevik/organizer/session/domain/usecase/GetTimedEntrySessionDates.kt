/*
 * Fetches an event's session dates from the repository for a window reaching DATE_BUFFER days
 * either side of today, running the call on the injected IO dispatcher. The repository's Either, a
 * NetworkFailure or the dates, is returned unchanged.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.repository.TimedEntryRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 *  Gets a range of session dates around today.
 */
class GetTimedEntrySessionDates @Inject constructor(
    private val repository: TimedEntryRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        eventId: String
    ): Either<NetworkFailure, TimedEntrySessionDates> = withContext(dispatcher) {
        // LocalDate.now() uses the default time zone; on 10 June the window runs from 12 March to
        // 8 September.
        val now = LocalDate.now()
        val nowLess90 = now.minusDays(DATE_BUFFER)
        val nowPlus90 = now.plusDays(DATE_BUFFER)
        repository.getSessionDates(
            eventId,
            fromDate = nowLess90,
            toDate = nowPlus90
        )
    }

    companion object {
        private const val DATE_BUFFER = 90L
    }
}
