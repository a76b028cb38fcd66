/*
 * Retrofit declaration of the suspend call that fetches one event's delivery methods, typed as
 * either a network failure or the decoded response.
 */
package com.callevik.organizer.sell.data.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.sell.data.api.dto.DeliveryMethodsDto
import retrofit2.http.GET
import retrofit2.http.Path

interface EventServiceApi {

    /**
     * The leading slash makes Retrofit resolve this against the host root, not the base URL's
     * path.
     */
    @GET("/v3/events/{eventId}/delivery_methods/")
    suspend fun getDeliveryMethods(
        @Path("eventId") eventId: String
    ): Either<NetworkFailure, DeliveryMethodsDto>
}
