/*
 * Domain-facing contract for fetching an event's cleaned description and media lists, or the
 * NetworkFailure instead.
 */
package com.callevik.android.features.aboutthisevent.core.data.repository

import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface AboutThisEventRepository {
    suspend fun getEventAbout(eventID: String): Either<NetworkFailure,EventAbout>
}
