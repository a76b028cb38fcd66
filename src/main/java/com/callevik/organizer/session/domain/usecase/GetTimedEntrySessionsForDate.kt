/*
 * Loads one event's sessions for a single given date, switching to the injected IO dispatcher so
 * the repository call runs off the caller's thread.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.domain.model.TimedEntrySessions
import com.callevik.organizer.session.domain.repository.TimedEntryRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 *  Gets the sessions for a specific session date.
 */
class GetTimedEntrySessionsForDate @Inject constructor(
    private val repository: TimedEntryRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        eventId: String,
        date: LocalDate
    ): Either<NetworkFailure, TimedEntrySessions> = withContext(dispatcher) {
        // The repository's Either comes back as is; a NetworkFailure is neither retried nor mapped
        // here.
        repository.getSessions(eventId, date)
    }
}
