/*
 * Fetches an event's about text by delegating to GetEventAbout on the IO dispatcher. Any failure
 * collapses into EventAboutErrors.DefaultError, and on success only the description is kept.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.aboutthisevent.core.domain.usecase.GetEventAbout
import com.callevik.android.features.eventdetail.domain.model.EventAboutErrors
import com.callevik.android.language.core.Either
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetEventAboutExternal @Inject constructor(
    private val getEventAbout: GetEventAbout,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun fetch(eventId: String): Either<EventAboutErrors, String?> {
        // withContext moves the call onto the injected dispatcher. A null description stays a
        // successful result holding null rather than becoming an error.
        return withContext(dispatcher) {
            getEventAbout.fetch(eventId)
                .mapLeft { EventAboutErrors.DefaultError }
                .map { it.description }
        }
    }
}
