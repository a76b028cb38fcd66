/*
 * Retrofit declaration of the suspend call that reads one page of an event's ticket classes for
 * sale, with paging passed as extra query entries.
 */
package com.callevik.organizer.sell.data.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.sell.data.api.dto.TicketClassDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TicketClassServiceApi {

    /**
     * The expand parameter is fixed in the path, and Retrofit leaves a null code out of the query.
     */
    @GET("events/{eventId}/ticket_classes/for_sale/?expand=concierge,reserved_seating")
    suspend fun getTicketClassesForSale(
        @Path("eventId") eventId: String,
        @Query("code") code: String?,
        @Query("pos") pos: String,
        @Query("use_composite_variants") useCompositeVariants: Boolean,
        @QueryMap pagination: Map<String, String>,
    ): Either<NetworkFailure, TicketClassDto>
}
