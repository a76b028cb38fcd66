package com.callevik.android.features.eventdetail.data.api

import com.callevik.android.features.eventdetail.data.api.dto.BffResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API interface for the event listing BFF endpoint: the whole event page in one response.
 */
interface BffApi {
    /**
     * Same host and path family as [LineupApi]; the leading slash resolves it from the host root.
     */
    @GET("/attendee/event-listing/v1/events/{eventId}/")
    suspend fun getEvent(
        @Path("eventId") eventId: String,
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
    ): Either<NetworkFailure, BffResponse>
}
