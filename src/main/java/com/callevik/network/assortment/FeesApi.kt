/*
 * Declares the fee-rate lookup for a country, currency and plan, with the pagination entries added
 * as extra query parameters.
 */
package com.callevik.network.assortment

import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.network.utilities.retrofit.PaginatedCall
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeesApi {

    /**
     * Unless a caller overrides them, every request also sends payment_type=callevik, channel=web
     * and item_type=ticket.
     */
    @GET("pricing/fee_rates/")
    fun getAssortmentsFees(
            @Query("country") country: String,
            @Query("currency") currency: String,
            @Query("plan") plan: String,
            @QueryMap pagination: Map<String, String>,
            @Query("payment_type") payment_type: String = "callevik",
            @Query("channel") channel: String = "web",
            @Query("item_type") item_type: String = "ticket"
    ): PaginatedCall<FeeRate>
}
