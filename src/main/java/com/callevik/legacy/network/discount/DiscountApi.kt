package com.callevik.legacy.network.discount

import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Defines available routes and data types for the Discount/Promo Code endpoints on Callevik API.
 * This is used by Retrofit to construct requests for the Discount endpoints.
 * Responses are automatically parsed into model objects using the specified type adapters.
 */
@JvmSuppressWildcards
interface DiscountApi {

    /**
     * The discount_scope=user filter is fixed in the path, and Retrofit appends event_id and the
     * pagination entries after it. This path has no leading slash, so it resolves under the base
     * URL's path.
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
        @Body data: JsonObject
    ): SimpleCall<DiscountCode>

    /**
     * Updates use POST on the discount's own path, not PUT.
     */
    @POST("discounts/{id}/")
    fun updateDiscountCode(
        @Path("id") id: String,
        @Body data: JsonObject
    ): SimpleCall<DiscountCode>

    /**
     * Unit means no response body is read on success.
     */
    @DELETE("discounts/{id}/")
    fun deleteDiscountCode(@Path("id") id: String): SimpleCall<Unit>

}
