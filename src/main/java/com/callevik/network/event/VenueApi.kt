/*
 * Declares the Retrofit endpoints for venues. Listing an organization's venue history and
 * free-text search both take a pagination query map. Creating and updating post a raw JsonObject
 * body and return the resulting Venue. Paths are relative, so they resolve against the base URL of
 * the Retrofit instance that builds this interface.
 */
package com.callevik.network.event

import com.callevik.models.venue.Venue
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VenueApi {

    @GET("organizations/{organizationId}/venues/")
    fun getHistory(@Path("organizationId") organizationId: String,
                   @QueryMap pagination: Map<String, String>): PaginatedCall<Venue>

    @GET("venues/search/")
    fun searchVenues(@Query("query") query: String,
                     @QueryMap pagination: Map<String, String>): PaginatedCall<Venue>

    @POST("organizations/{organizationId}/venues/")
    fun createVenue(@Path("organizationId") organizationId: String,
                    @Body venue: JsonObject): SimpleCall<Venue>

    /**
     * An update is a POST to the venue's own path, just as creation is a POST to the
     * organization's venue path.
     */
    @POST("venues/{venueId}/")
    fun updateVenue(@Path("venueId") venueId: String,
                    @Body venue: JsonObject): SimpleCall<Venue>

}
