/*
 * Declares the Retrofit endpoint that loads an organization's fulfillment summary from the mobile
 * BFF; unless the caller passes other values, it groups by ticket and filters to will-call
 * delivery.
 */
package com.callevik.organizer.printing.data.api

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FulfillmentBffApi {
    /**
     * The eventIds query is a single string, so the caller must join several ids into it before
     * the call.
     */
    @GET("organizer-mobile/api/organization/{organizationId}/reports/fulfillment-summary")
    fun getFulfillmentSummary(
        @Path("organizationId") organizationId: String,
        @Query("eventIds") eventId: String,
        @Query("groupBy") groupBy: String = "ticket",
        @Query("filterBy") filterBy: JsonObject = jsonObject(
            "delivery_method" to listOf("will_call"),
        ),
    ): SimpleCall<FulfillmentSummary>
}
