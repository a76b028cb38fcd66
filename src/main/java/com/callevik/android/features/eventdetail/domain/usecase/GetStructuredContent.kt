/*
 * Fetches an event's structured content on a dedicated IO dispatcher.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetStructuredContent @Inject constructor(
    private val repository: StructuredContentRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun fetch(eventId: String): Either<NetworkFailure, EventWidgets> {
        // withContext suspends the caller while the repository call runs on the injected IO
        // dispatcher, so a caller on the main thread is not blocked. The repository's Either comes
        // back unchanged, so callers handle the NetworkFailure or EventWidgets cases themselves.
        return withContext(dispatcher) {
            repository.getEventStructuredContent(eventId = eventId)
        }
    }
}
