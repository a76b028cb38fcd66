/*
 * Declares a Retrofit endpoint that returns an event's artist lineup as a LineupResponse or a
 * NetworkFailure, localised by the device language tag.
 */
package com.callevik.android.features.eventdetail.data.api

import com.callevik.android.features.eventdetail.data.api.dto.LineupResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API interface for the Event Lineup endpoint.
 *
 */
interface LineupApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL and
     * drop any path segment the base URL has.
     */
    @GET("/attendee/event-listing/v1/events/{eventId}/artists/")
    suspend fun getEventLineup(
        @Path("eventId") eventId: String,
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
    ): Either<NetworkFailure, LineupResponse>
}
