/*
 * Declares Retrofit endpoints for destination discovery: posting feed and city-browse queries,
 * follow suggestions, category details, the signed-in user's attendees and orders, followed
 * profiles and saved tags. Each locale query defaults to the device's default locale as a language
 * tag, and Kotlin evaluates that default at each call rather than once. Paginated endpoints take a
 * pagination map whose entries become extra query parameters, and return a PaginatedCall instead
 * of a SimpleCall.
 */
package com.callevik.network.attendee

import com.callevik.models.common.EventCategory
import com.callevik.legacy.models.attendee.DestinationAttendee
import com.callevik.legacy.models.order.DestinationOrder
import com.callevik.models.destination.DestinationProfile
import com.callevik.models.destination.Feed
import com.callevik.legacy.models.destination.FollowSuggestionsResult
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DestinationService {

    /**
     * The default empty expansions map adds no query parameters; each entry becomes one query parameter.
     */
    @POST("destination/feed/")
    fun feed(@Body body: JsonObject, @QueryMap expansions: Map<String, String> = emptyMap()): SimpleCall<Feed>

    /**
     * Unlike feed, expansions has no default, so callers must pass a map, which may be empty.
     */
    @POST("destination/city-browse/")
    fun cityBrowse(@Body body: JsonObject, @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(), @QueryMap expansions: Map<String, String>): SimpleCall<Feed>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative paths around it; expand defaults to image.
     */
    @POST("/v3/destination/organizers/suggestions/")
    fun followSuggestion(@Body body: JsonObject, @Query("expand") expand: String = "image"): SimpleCall<Map<String, List<FollowSuggestionsResult>>>

    @GET("categories/{categoryId}/")
    fun getCategoryInfo(@Path("categoryId") categoryId: String, @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()): SimpleCall<EventCategory>

    /**
     * getAttendees and getOrders share one query shape, differing only in path and result type;
     * callers supply expand and time_filter on every call.
     */
    @GET("users/me/attendees/")
    fun getAttendees(@Query("expand") expand: String, @Query("time_filter") timeFilter: String, @QueryMap pagination: Map<String, String>): PaginatedCall<DestinationAttendee>

    @GET("users/me/orders/")
    fun getOrders(@Query("expand") expand: String, @Query("time_filter") timeFilter: String, @QueryMap pagination: Map<String, String>): PaginatedCall<DestinationOrder>

    /**
     * page_size is sent as 20 unless overridden, next to whatever pagination entries the map adds.
     */
    @GET("destination/users/{profileId}/following/")
    fun following(@Path("profileId") profileId: String, @QueryMap pagination: Map<String, String>, @Query("page_size") pageSize: Int = 20, @Query("expand") expand: String = "image"): PaginatedCall<DestinationProfile>

    @GET("destination/users/me/tags/")
    fun savedTags(@QueryMap pagination: Map<String, String>, @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(), @Query("page_size") pageSize: Int = 20): PaginatedCall<JsonObject>
}
