/*
 * Declares the Retrofit endpoints for an organization's discount codes: a paginated list filtered
 * by event, creation under an organization, and update and deletion by discount id. Paths have no
 * leading slash, so Retrofit resolves them beneath the base URL's path.
 */
package com.callevik.network.discount

import com.callevik.models.discount.DiscountCode
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DiscountApi {

    /**
     * The fixed discount_scope=user stays in the URL, and Retrofit appends event_id and every
     * pagination map entry after it.
     */
    @GET("organizations/{organizationId}/discounts/?discount_scope=user")
    fun fetchDiscountCodes(
            @Path("organizationId") organizationId: String,
            @Query("event_id") eventId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<DiscountCode>

    @POST("organizations/{organizationId}/discounts/")
    fun addDiscountCode(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject
    ): SimpleCall<DiscountCode>

    @POST("discounts/{id}/")
    fun updateDiscountCode(
            @Path("id") id: String,
            @Body body: JsonObject
    ): SimpleCall<DiscountCode>

    @DELETE("discounts/{id}/")
    fun deleteDiscountCode(
            @Path("id") id: String
    ): SimpleCall<Unit>
}
