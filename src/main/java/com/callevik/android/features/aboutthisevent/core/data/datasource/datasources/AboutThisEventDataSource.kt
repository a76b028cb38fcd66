/*
 * Abstraction over where event descriptions come from; callers get a NetworkFailure or the raw
 * EventAboutDto for an event id.
 */
package com.callevik.android.features.aboutthisevent.core.data.datasource.datasources

import com.callevik.android.features.aboutthisevent.core.data.dto.EventAboutDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface AboutThisEventDataSource {
    suspend fun getEventAbout(eventId: String): Either<NetworkFailure, EventAboutDto>
}
