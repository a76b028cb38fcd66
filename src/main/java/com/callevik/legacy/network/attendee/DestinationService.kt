/*
 * Declares Retrofit calls for the signed-in user's attendees and orders, category details,
 * organizer follow suggestions, followed profiles and saved tags. Paged calls take their page
 * parameters from a query map, and locale defaults come from the device locale at call time. The
 * follow-suggestion path starts with a slash, so Retrofit resolves it from the host root rather
 * than under the base URL's path. Its reply is a map from string keys to lists of suggestions.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.attendee.DestinationAttendee
import com.callevik.legacy.models.common.EventCategory
import com.callevik.legacy.models.order.DestinationOrder
import com.callevik.legacy.models.profile.DestinationProfile
import com.callevik.legacy.models.suggestions.FollowSuggestionsResult
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import java.util.Locale
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DestinationService {

    /* Attendee endpoints */
    @GET("users/me/attendees/")
    fun getAttendees(
        @Query("expand") expand: String,
        @Query("time_filter") timeFilter: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<DestinationAttendee>

    /**
     * As in getAttendees, expand and time_filter have no defaults and must always be supplied.
     */
    @GET("users/me/orders/")
    fun getOrders(
        @Query("expand") expand: String,
        @Query("time_filter") timeFilter: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<DestinationOrder>

    /* Categories endpoints */
    @GET("categories/{categoryId}/")
    fun getCategoryInfo(
        @Path("categoryId") categoryId: String,
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): SimpleCall<EventCategory>

    /* Following and Follow suggestions endpoints */
    @POST("/v3/destination/organizers/suggestions/")
    fun followSuggestion(@Body body: JsonObject, @Query("expand") expand: String = "image"):
	    SimpleCall<Map<String, List<FollowSuggestionsResult>>>

    /**
     * profileId fills the path, and pages default to 20 profiles with expand=image.
     */
    @GET("destination/users/{profileId}/following/")
    fun following(
        @Path("profileId") profileId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = 20,
        @Query("expand") expand: String = "image"
    ): PaginatedCall<DestinationProfile>

    /* Saved tags endpoints */
    @GET("destination/users/me/tags/")
    fun savedTags(
        @QueryMap pagination: Map<String, String>,
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
        @Query("page_size") pageSize: Int = 20
    ): PaginatedCall<JsonObject>
}
