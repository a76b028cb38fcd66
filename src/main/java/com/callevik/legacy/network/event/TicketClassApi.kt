/*
 * Retrofit interface for event ticket-class endpoints: it lists the classes for sale and fetches a
 * fee breakdown for a single price.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API for the "/ticket-classes" endpoints
 */
interface TicketClassApi {

    /**
     * Kotlin defaults apply when callers omit pos and use_composite_variants, so pos is ATD's
     * serializedName and composites are requested. Retrofit leaves out a null code, and the expand
     * values are fixed in the path.
     */
    @Deprecated("Please use @see [com.callevik.organizer.sell.domain.repository.TicketClassServiceRepository]")
    @GET("events/{eventId}/ticket_classes/for_sale/?expand=concierge,reserved_seating")
    fun getTicketClassesForSale(
        @Path("eventId") eventId: String,
        @Query("code") code: String?,
        @Query("pos") pos: String? = PointOfSale.ATD.serializedName,
        @Query("use_composite_variants") use_composite_variants: Boolean = true,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<TicketClass>

    /**
     * item_cost arrives as an already formatted string; a null channel, item_id or payment_type is
     * left out of the query.
     */
    @GET("events/{eventId}/ticket_classes/fee_breakdown/")
    fun getPriceBreakdown(
        @Path("eventId") eventId: String,
        @Query("item_cost") itemCost: String,
        @Query("include_fee") includeFee: Boolean,
        @Query("channel") channel: String?,
        @Query("item_id") itemId: String?,
        @Query("payment_type") paymentType: String?,
    ): SimpleCall<PriceBreakdown>
}
