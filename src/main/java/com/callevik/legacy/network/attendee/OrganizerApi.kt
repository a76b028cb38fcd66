/*
 * Declares the Retrofit endpoints for organizer and destination profiles: paged lists of an
 * organizer's events and collections, profile and description fetches, and POSTs that contact,
 * follow or report an organizer or user. Retrofit builds the implementation, and each relative
 * path resolves against the base URL of the Retrofit instance that creates it. Paged calls return
 * PaginatedCall and single results return SimpleCall. Callers build the page parameters as a
 * string map and the POST bodies as Gson JsonObjects.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.destination.EventDTO
import com.callevik.legacy.models.organizer.OrganizerCollection
import com.callevik.legacy.models.organizer.ProfileData
import com.callevik.legacy.models.profile.DestinationProfile
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrganizerApi {
    /**
     * Defaults ask for public events, newest start first, without a total count; the expand list
     * is joined with commas into one query value. A null status or start date, or an empty
     * pagination map, leaves that parameter out of the URL.
     */
    @GET("organizers/{organizerId}/events/")
    fun getOrganizerEvents(
        @Path("organizerId") organizerId: String,
        @Query("status") status: String? = null,
        @Query("start_date.range_start") startDate: String? = null,
        @QueryMap pagination: Map<String, String> = emptyMap(),
        @Query("order_by") orderBy: String = "start_desc",
        @Query("only_public") onlyPublic: Boolean = true,
        @Query("include_count") includeCount: Boolean = false,

        @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(",")
    ): PaginatedCall<EventDTO>

    /**
     * Unlike getOrganizerEvents, pagination has no default and must be passed. Expand sends
     * OrganizerCollection.EXPANSIONS joined with commas.
     */
    @GET("organizers/{organizerId}/collections/")
    fun getOrganizerCollections(
            @Path("organizerId") organizerId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("expand") expand: String = OrganizerCollection.EXPANSIONS.joinToString(",")
    ): PaginatedCall<OrganizerCollection>

    @POST("organizers/{organizerId}/contact/")
    fun contactOrganizer(
        @Path("organizerId") organizerId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * The fixed query expand.destination_profile=image stays in the path, and Retrofit appends
     * place_id, the coordinates and the page map after it. A null latitude or longitude leaves
     * that parameter out.
     */
    @GET("destination/organizers/onboarding/?expand.destination_profile=image")
    fun onboardingOrganizers(
        @Query("place_id") placeId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<ProfileData>

    /**
     * Returns the raw JsonObject, so the caller reads the description fields itself.
     */
    @GET("destination/organizers/{organizerId}/description/")
    fun getDescription(
        @Path("organizerId") organizerId: String
    ): SimpleCall<JsonObject>

    /**
     * Posts the caller's JSON body unchanged to the organizer feedback path. reportUser does the
     * same under destination/users.
     */
    @POST("destination/organizers/{profileId}/feedback/")
    fun reportOrganizer(
        @Path("profileId") profileId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * Returns the same DestinationProfile type as getUserProfile, and only the organizers or users
     * path segment differs. The image is expanded through the fixed query string.
     */
    @GET("destination/organizers/{profileId}/?expand=image")
    fun getOrganizerProfile(
        @Path("profileId") profileId: String
    ): SimpleCall<DestinationProfile>

    @GET("destination/users/{profileId}/?expand=image")
    fun getUserProfile(
        @Path("profileId") profileId: String
    ): SimpleCall<DestinationProfile>


    /**
     * The caller picks the endpoint by passing action as a path segment, which Retrofit
     * URL-encodes. When no body is given, an empty JSON object {} is sent.
     */
    @POST("destination/organizers/{profileId}/{action}/")
    fun followOrganizer(
            @Path("profileId") profileId: String,
            @Path("action") action: String,
            @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>

    /**
     * The parameter named follow fills the {action} segment, and works the same way as
     * followOrganizer against destination/users.
     */
    @POST("destination/users/{profileId}/{action}/")
    fun followUser(
            @Path("profileId") profileId: String,
            @Path("action") follow: String,
            @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>

    @POST("destination/users/{profileId}/feedback/")
    fun reportUser(
            @Path("profileId") profileId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>
}
