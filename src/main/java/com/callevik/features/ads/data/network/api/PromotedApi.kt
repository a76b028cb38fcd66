/*
 * Declares the suspending Retrofit call that POSTs a PromotedEventsRequestBody to the promoted
 * events endpoint. The result comes back as an Either holding a NetworkFailure or the list of
 * event DTOs.
 */
package com.callevik.features.ads.data.network.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody
import com.callevik.features.ads.data.network.responses.PromotedEventDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotedApi {

    @POST("/v3/promoted/events/")
    suspend fun getPromotedEvents(
        @Body promotedEventsRequestBody: PromotedEventsRequestBody
    ): Either<NetworkFailure, List<PromotedEventDto>>
}
