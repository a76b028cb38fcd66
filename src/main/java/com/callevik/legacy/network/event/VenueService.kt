/*
 * Wraps VenueApi calls for searching, listing, creating and updating venues, turning a nullable
 * Pagination into query maps through toQueryMap. Create and update both build their request body
 * with the companion's getEventVenueServerParams and wrap it under a "venue" key, so both send the
 * same field layout. Instances get their api either directly or from a Retrofit web service built
 * in buildForInjection.
 */
package com.callevik.legacy.network.event

import android.content.Context

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.map
import com.google.gson.JsonObject

open class VenueService(private val api: VenueApi) {

    // Venues returned by a search have their ids cleared
    open fun searchVenues(term: String, pagination: Pagination?)
    : PaginatedCall<Venue> = api.searchVenues(term, pagination.toQueryMap())
            .map { venue ->
                venue.content.forEach { it.id = null }
                venue
            }
    /**
     * History results pass through unchanged, so unlike searchVenues their ids are kept.
     */
    open fun getVenuesHistory(organizationId: String, pagination: Pagination?)
    : PaginatedCall<Venue> = api.getHistory(organizationId, pagination.toQueryMap())

    fun createVenue(organizationId: String, venue: Venue): SimpleCall<Venue>
    = api.createVenue(organizationId, jsonObject("venue" to getEventVenueServerParams(venue)))

    /**
     * The venue must already have an id: `!!` throws NullPointerException before any request is
     * made when it is null. That includes a venue taken from searchVenues, whose id was cleared.
     */
    fun updateVenue(venue: Venue): SimpleCall<Venue>
    = api.updateVenue(venue.id!!, jsonObject("venue" to getEventVenueServerParams(venue)))

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): VenueService
        = VenueService(RetrofitTools.createWebService(context, VenueApi::class.java))

        // The address object is sent with its null fields kept (serializeNulls = true); a null address
        // leaves the "address" value null.
        @JvmStatic
        fun getEventVenueServerParams(venue: Venue): JsonObject
        = jsonObject(
                "name" to venue.name,
                "address" to venue.address?.let {
                    jsonObject(
                            "latitude" to it.latitude,
                            "longitude" to it.longitude,
                            "address_1" to it.address1,
                            "address_2" to it.address2,
                            "city" to it.city,
                            "region" to it.region,
                            "postal_code" to it.postalCode,
                            "country" to it.country,
                            serializeNulls = true
                    )
                }
        )
    }
}
