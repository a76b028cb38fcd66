/*
 * Retrofit interface for venues. It creates a venue under an organization, updates one by venue
 * id, runs a text search and lists an organization's venues; the list endpoints take pagination as
 * a query map.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API for the sync-v3 api endpoints related to venues
 */
interface VenueApi {

    @POST("organizations/{organizationId}/venues/")
    fun createVenue(
        @Path("organizationId") organizationId: String,
        @Body body: JsonObject
    ): SimpleCall<Venue>

    /**
     * Updates are sent as POST with a JsonObject body to the venue's own path.
     */
    @POST("venues/{venueId}/")
    fun updateVenue(
        @Path("venueId") venueId: String,
        @Body body: JsonObject
    ): SimpleCall<Venue>

    @GET("venues/search/")
    fun searchVenues(
        @Query("query") query: String,
        @QueryMap pagination: Map<String, String>,
    ): PaginatedCall<Venue>

    /**
     * Returns the venues stored under the organization, paged the same way as searchVenues.
     */
    @GET("organizations/{organizationId}/venues/")
    fun getHistory(
        @Path("organizationId") organizationId: String,
        @QueryMap pagination: Map<String, String>,
    ): PaginatedCall<Venue>
}
