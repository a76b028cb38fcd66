/*
 * Fetches an event's structured-content widgets through GetStructuredContent. Success passes
 * through unchanged, and every failure becomes the single StructuredContentError.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.features.eventdetail.domain.model.EventDetailErrors
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.language.core.Either
import javax.inject.Inject

class GetEventLinksExternal @Inject constructor(
    private val getStructuredContent: GetStructuredContent
) {

    suspend fun fetch(eventId: String): Either<EventDetailErrors.StructuredContentError, EventWidgets> {
        // There is no dispatcher switch here, so this runs in the caller's coroutine context
        // unless GetStructuredContent changes it.
        return getStructuredContent.fetch(eventId)
            .mapLeft { EventDetailErrors.StructuredContentError }
    }
}
