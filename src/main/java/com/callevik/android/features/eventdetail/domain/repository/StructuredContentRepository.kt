/*
 * Declares the suspending lookup of an event's structured content, as EventWidgets or a
 * NetworkFailure, by event id.
 */
package com.callevik.android.features.eventdetail.domain.repository

import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface StructuredContentRepository {
    suspend fun getEventStructuredContent(eventId: String): Either<NetworkFailure, EventWidgets>
}
