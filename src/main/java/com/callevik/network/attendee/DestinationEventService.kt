/*
 * Declares the Retrofit endpoints for destination events: friends going to an event, saved events,
 * saving and unsaving, fetching one or several events, related and series events, and event
 * feedback. The calls that send a locale use the device default as a language tag such as en-US.
 * Kotlin evaluates that default again on each call.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.DestinationEvent
import com.callevik.legacy.models.friend.Friend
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

interface DestinationEventService {

    /**
     * The page size defaults to 50 here and for saved events, 5 for related events and 100 for
     * series events.
     */
    @GET("destination/events/{eventId}/facebook_friends/")
    fun friends(
            @Path("eventId") eventId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 50
    ): PaginatedCall<Friend>

    /**
     * This call expands with the full EXPAND list, while the related-event and collection-event
     * lists use LIST_EXPAND.
     */
    @GET("destination/saved/")
    fun getSavedEvents(
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 50,
            @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(","),
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): PaginatedCall<DestinationEvent>

    @POST("destination/save/")
    fun saveEvents(
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("destination/unsave/")
    fun unsaveEvents(
            @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * event_ids is a single string that the caller must build. Since expand and locale have
     * defaults but come first, eventIds and pagination must be passed by name.
     */
    @GET("destination/events/")
    fun getAllEvents(
            @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(","),
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
            @Query("event_ids") eventIds: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<DestinationEvent>

    @GET("destination/events/{eventId}/")
    fun getEvent(
            @Path("eventId") eventId: String,
            @Query("expand") expand: String = DestinationEvent.EXPAND.joinToString(","),
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): SimpleCall<DestinationEvent>

    @GET("destination/events/{eventId}/related/")
    fun relatedEvents(
            @Path("eventId") eventId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 5,
            @Query("expand") expand: String = DestinationEvent.LIST_EXPAND.joinToString(",")
    ): PaginatedCall<DestinationEvent>

    /**
     * The feedback content travels in the JSON body that the caller builds.
     */
    @POST("destination/events/{eventId}/feedback/")
    fun reportEvent(
            @Path("eventId") eventId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * time_filter is required, and the default expand asks only for the TICKET_STATUS_EXPAND
     * fields.
     */
    @GET("destination/series/{seriesId}/events/")
    fun getSeriesEvents(
            @Path("seriesId") seriesId: String,
            @Query("time_filter") timeFilter: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 100,
            @Query("expand") expand: String = DestinationEvent.TICKET_STATUS_EXPAND.joinToString(","),
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): PaginatedCall<DestinationEvent>
}
