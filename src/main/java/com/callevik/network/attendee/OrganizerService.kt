/*
 * Declares the Retrofit endpoints for organizer and user profiles. They cover onboarding
 * suggestions, an organizer's events and description, following, profile lookup, contacting,
 * reporting and refund requests. Read calls return typed models or raw JSON, and write calls post
 * JSON bodies and return Unit. Some query options are fixed inside the path strings, while others
 * are method parameters.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.DestinationEvent
import com.callevik.models.destination.DestinationProfile
import com.callevik.models.organizer.ProfileData
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrganizerService {

    /**
     * The location can be given as a place id, as coordinates, or as both; Retrofit omits any null
     * value from the query.
     */
    @GET("destination/organizers/onboarding/?expand.destination_profile=image")
    fun onboardingOrganizers(
            @Query("place_id") placeId: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<ProfileData>

    /**
     * The expansion list is fixed in the path string, unlike getCollectionEvents where the same
     * list is an overridable parameter; a null timeFilter is omitted.
     */
    @GET("destination/organizers/{organizerId}/events/?expand=event_sales_status,primary_venue,primary_organizer,primary_organizer.image,image,saves,refund_policy,series,facebook_attending,music_properties")
    fun getOrganizerEvents(@Path("organizerId") callevikOrganizerId: String,
                           @Query("time_filter") timeFilter: String?,
                           @QueryMap pagination: Map<String, String>): PaginatedCall<DestinationEvent>

    @GET("destination/organizers/{organizerId}/description/")
    fun getDescription(@Path("organizerId") organizerId: String): SimpleCall<JsonObject>

    /**
     * The caller's string becomes the last path segment, so this one method serves whatever action
     * the server accepts there. The default body is a new empty JSON object on each call.
     */
    @POST("destination/users/{profileId}/{action}/")
    fun followUser(
            @Path("profileId") profileId: String,
            @Path("action") follow: String,
            @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>

    /**
     * Same shape as followUser, but under the organizers path, so the profile id must be an
     * organizer's.
     */
    @POST("destination/organizers/{profileId}/{action}/")
    fun followOrganizer(
            @Path("profileId") profileId: String,
            @Path("action") action: String,
            @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>

    @GET("destination/users/{profileId}/?expand=image")
    fun getUserProfile(@Path("profileId") profileId: String): SimpleCall<DestinationProfile>

    @GET("destination/organizers/{profileId}/?expand=image")
    fun getOrganizerProfile(@Path("profileId") profileId: String): SimpleCall<DestinationProfile>

    /**
     * This path has no destination/ prefix and takes an organizer id rather than a profile id.
     */
    @POST("organizers/{organizerId}/contact/")
    fun contactOrganizer(@Path("organizerId") organizerId: String, @Body body: JsonObject): SimpleCall<Unit>

    @POST("destination/organizers/{profileId}/feedback/")
    fun reportOrganizer(@Path("profileId") profileId: String, @Body body: JsonObject): SimpleCall<Unit>

    @POST("destination/users/{profileId}/feedback/")
    fun reportUser(@Path("profileId") profileId: String, @Body body: JsonObject): SimpleCall<Unit>

    /**
     * Every refund detail travels in the body; no id appears in the path.
     */
    @POST("refund_requests/")
    fun requestRefund(@Body body: JsonObject): SimpleCall<Unit>

}
