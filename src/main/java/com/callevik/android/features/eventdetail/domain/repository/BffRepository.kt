/*
 * Declares the suspending lookup that returns a BffEvent for an event id, or a NetworkFailure
 * instead.
 */
package com.callevik.android.features.eventdetail.domain.repository

import com.callevik.android.features.eventdetail.domain.model.BffEvent
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface BffRepository {
    suspend fun getEvent(eventId: String): Either<NetworkFailure, BffEvent>
}
