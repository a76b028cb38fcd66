/*
 * Wraps VenueApi to search, list, create and update venues, and turns a Venue into the JSON body
 * the server expects. Instances come from buildForInjection, which builds the API through
 * RetrofitTools, or from the constructor with any VenueApi. Create and update send the same shape:
 * the result of getEventVenueServerParams nested under a "venue" key. Search results have every id
 * cleared before the caller sees them, while history results pass through untouched.
 */
package com.callevik.network.event

import android.content.Context
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.venue.Venue
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.google.gson.JsonObject

open class VenueService(private val api: VenueApi) {

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): VenueService {
            return VenueService(RetrofitTools.createWebService(context, VenueApi::class.java))
        }

        /**
         * Builds a name entry plus a nested address object; the inner object keeps null fields
         * because serializeNulls is true, and a null address gives a null "address" value.
         */
        @JvmStatic
        fun getEventVenueServerParams(venue: Venue): JsonObject = jsonObject(
            "name" to venue.name,
            "address" to venue.address?.run {
                jsonObject(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "address_1" to address1,
                    "address_2" to address2,
                    "city" to city,
                    "region" to region,
                    "postal_code" to postalCode,
                    "country" to country,
                    serializeNulls = true
                )
            }
        )
    }

    open fun searchVenues(term: String, pagination: Pagination?): PaginatedCall<Venue> =
        api.searchVenues(term, pagination.toQueryMap()).map { data ->
            data.content.forEach {
                // Each venue in the page is changed in place, so a search result handed to
                // updateVenue fails on its null id.
                it.id = null
            }
            // Returns the same page object it was given, now without ids.
            data
        }

    /**
     * Unlike search, history venues keep their ids.
     */
    open fun getVenuesHistory(organizationId: String, pagination: Pagination?): PaginatedCall<Venue> =
            api.getHistory(organizationId, pagination.toQueryMap())

    fun createVenue(organizationId: String, venue: Venue): SimpleCall<Venue> =
        api.createVenue(
            organizationId,
            jsonObject("venue" to getEventVenueServerParams(venue))
        )

    /**
     * A venue without an id throws a NullPointerException here, before any request is made.
     */
    fun updateVenue(venue: Venue): SimpleCall<Venue> =
        api.updateVenue(venue.id!!, jsonObject("venue" to getEventVenueServerParams(venue)))
}
