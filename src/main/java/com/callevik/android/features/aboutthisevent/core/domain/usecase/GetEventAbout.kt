/*
 * Use case that passes an event id to the repository and returns its result unchanged, either a
 * NetworkFailure or the EventAbout. It suspends, so it must be called from a coroutine.
 */
package com.callevik.android.features.aboutthisevent.core.domain.usecase

import com.callevik.android.features.aboutthisevent.core.data.repository.AboutThisEventRepository
import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

class GetEventAbout @Inject constructor(
    private val repository: AboutThisEventRepository
) {
    suspend fun fetch(eventId: String): Either<NetworkFailure, EventAbout> = repository.getEventAbout(eventId)
}
