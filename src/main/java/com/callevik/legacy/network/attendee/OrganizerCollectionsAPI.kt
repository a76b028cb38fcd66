package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.EventDTO
import com.callevik.legacy.models.organizer.OrganizerCollection
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrganizerCollectionsAPI {

    /**
     * Uses the expansion list that also includes the organizer, so one call can fill a collection
     * screen.
     */
    @GET("collections/{collectionId}/")
    fun getOrganizerCollection(
            @Path("collectionId") collectionId: String,
            @Query("expand") expand: String = OrganizerCollection.EXPANSIONS_WITH_ORGANIZER.joinToString(","),
    ): SimpleCall<OrganizerCollection>

    /**
     * Time filter and ordering have no defaults and must be supplied; the default empty pagination
     * map sends the first page as the server decides.
     */
    @GET("collections/{collectionId}/events/public/")
    fun getOrganizerCollectionEvents(
            @Path("collectionId") collectionId: String,
            @Query("time_filter") timeFilter: String,
            @Query("order_by") orderBy: String,
            @QueryMap pagination: Map<String, String> = emptyMap(),
            ): PaginatedCall<EventDTO>
}
