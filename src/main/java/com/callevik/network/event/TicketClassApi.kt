package com.callevik.network.event

import com.callevik.common.utilities.serializedName
import com.callevik.models.common.PriceBreakdown
import com.callevik.models.ticketclass.TicketClass
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API to access TicketClass endpoints
 *
 */
interface TicketClassApi {
    /**
     * Get the list of ticket classes for sale with expanded concierge and reserved seating
     */
    @GET("events/{eventId}/ticket_classes/for_sale/?expand=concierge,reserved_seating")
    fun getTicketClassesForSale(@Path("eventId") eventId: String,
                                @Query("code") promoCode: String?,
                                @Query("pos") pos: String? = PointOfSale.ATD.serializedName,
                                @Query("use_composite_variants") useCompositeVariants: Boolean = true,
                                @QueryMap pagination: Map<String, String>): PaginatedCall<TicketClass>

    /**
     * Get the costs to the customer and the event organizer of a ticket class
     */
    @GET("events/{eventId}/ticket_classes/fee_breakdown/")
    fun getPriceBreakdown(@Path("eventId") eventId: String,
                          @Query("item_cost") itemCost: String,
                          @Query("include_fee") isConvenienceFees: Boolean,
                          @Query("channel") channel: String?,
                          @Query("item_id") itemId: String?): SimpleCall<PriceBreakdown>
}
