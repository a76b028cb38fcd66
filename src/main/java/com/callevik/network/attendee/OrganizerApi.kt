/*
 * Declares Retrofit endpoints for organizer and user profiles: fetching either with images
 * expanded, posting an action on a profile, reading an organizer's description and events,
 * contacting an organizer, listing organizers for onboarding and sending feedback on either kind
 * of profile. Write calls return SimpleCall<Unit>, so callers learn only whether the request
 * succeeded.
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

interface OrganizerApi {

    @GET("destination/organizers/{profileId}/?expand=image")
    fun getOrganizerProfile(@Path("profileId") profileId: String): SimpleCall<DestinationProfile>

    @GET("destination/users/{profileId}/?expand=image")
    fun getUserProfile(@Path("profileId") profileId: String): SimpleCall<DestinationProfile>

    /**
     * The action path segment chooses the operation, so one method serves every action the server
     * accepts at this path; the body defaults to a new empty JSON object.
     */
    @POST("destination/organizers/{profileId}/{action}/")
    fun followOrganizer(@Path("profileId") profileId: String, @Path("action") action: String, @Body body: JsonObject = JsonObject()): SimpleCall<Unit>

    /**
     * Same shape as followOrganizer but under the users path; the action segment comes from the
     * parameter named follow.
     */
    @POST("destination/users/{profileId}/{action}/")
    fun followUser(@Path("profileId") profileId: String, @Path("action") follow: String, @Body body: JsonObject = JsonObject()): SimpleCall<Unit>

    @GET("destination/organizers/{organizerId}/description/")
    fun getDescription(@Path("organizerId") organizerId: String): SimpleCall<JsonObject>

    @POST("organizers/{organizerId}/contact/")
    fun contactOrganizer(@Path("organizerId") organizerId: String, @Body body: JsonObject): SimpleCall<Unit>

    /**
     * place_id, latitude and longitude are nullable and Retrofit drops null ones, so callers may
     * locate by place, by coordinates or not at all; the expand.destination_profile=image fixed in
     * the path is sent alongside them.
     */
    @GET("destination/organizers/onboarding/?expand.destination_profile=image")
    fun onboardingOrganizers(@Query("place_id") placeId: String?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @QueryMap pagination: Map<String, String>): PaginatedCall<ProfileData>

    /**
     * The expand default joins DestinationEvent.EXPAND with commas, so a list of a and b is sent
     * as a,b; the Kotlin parameter name differs from the organizerId path key, which is what
     * Retrofit matches.
     */
    @GET("destination/organizers/{organizerId}/events/")
    fun getOrganizerEvents(@Path("organizerId") callevikOrganizerId: String, @Query("time_filter") timeFilter: String, @QueryMap pagination: Map<String, String>, @Query("expand.destination_event") expandEvent: String = DestinationEvent.EXPAND.joinToString(",")): PaginatedCall<DestinationEvent>

    @POST("destination/organizers/{profileId}/feedback/")
    fun reportOrganizer(@Path("profileId") profileId: String, @Body body: JsonObject): SimpleCall<Unit>

    @POST("destination/users/{profileId}/feedback/")
    fun reportUser(@Path("profileId") profileId: String, @Body body: JsonObject): SimpleCall<Unit>
}
