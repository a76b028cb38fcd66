/*
 * Declares the Retrofit calls that read single, listed, saved, series and related events and an
 * event's friends, plus one that posts feedback. Each expand default joins a DestinationEvent list
 * with commas, so a list of "a" and "b" is sent as "a,b". Locale defaults are read from the device
 * locale on every call, and paged calls take their page parameters from a query map.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.friend.Friend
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

interface DestinationEventService {

    @GET("destination/events/{eventId}/")
    fun getEvent(
        @Path("eventId") eventId: String,
        @Query("expand") expand: String = DestinationEvent.LISTING_EXPAND.joinToString(separator = ","),
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): SimpleCall<DestinationEvent>

    /**
     * eventIds and pagination have no defaults but follow defaulted parameters, so Kotlin callers
     * must pass them by name or supply every argument.
     */
    @GET("destination/events/")
    fun getAllEvents(
        @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(separator = ","),
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
        @Query("event_ids") eventIds: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<DestinationEvent>

    /**
     * page_size defaults to 50 here, and each endpoint sets its own size.
     */
    @GET("destination/saved/")
    fun getSavedEvents(
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = 50,
        @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(separator = ","),
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): PaginatedCall<DestinationEvent>

    /**
     * timeFilter is required, the default expand uses TICKET_STATUS_EXPAND, and the page size
     * defaults to 100.
     */
    @GET("destination/series/{seriesId}/events/")
    fun getSeriesEvents(
            @Path("seriesId") seriesId: String,
            @Query("time_filter") timeFilter: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 100,
            @Query("expand") expand: String = DestinationEvent.TICKET_STATUS_EXPAND.joinToString(separator = ","),
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): PaginatedCall<DestinationEvent>

    /**
     * Both the event id and the organizer id go into the path, and results default to pages of 5
     * with LIST_EXPAND.
     */
    @GET("destination/events/{eventId}/related/w_organizer_exclusion_check/{organizerId}/")
    fun relatedEvents(
        @Path("eventId") eventId: String,
        @Path("organizerId") organizerId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = 5,
        @Query("expand") expand: String = DestinationEvent.LIST_EXPAND.joinToString(separator = ",")
    ): PaginatedCall<DestinationEvent>

    @GET("destination/events/{eventId}/facebook_friends/")
    fun friends(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = 50
    ): PaginatedCall<Friend>

    /**
     * The feedback body is sent as given, and no response content is decoded.
     */
    @POST("destination/events/{eventId}/feedback/")
    fun reportEvent(@Path("eventId") eventId: String, @Body body: JsonObject): SimpleCall<Unit>
}
