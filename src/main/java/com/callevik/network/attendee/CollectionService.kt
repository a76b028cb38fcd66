/*
 * Declares the Retrofit endpoints for collections: listing them, paging through a collection's
 * events, creating, updating, and adding or removing events. The two listing calls merge the
 * caller's pagination map into the query and, for Kotlin callers, default to 20 items per page.
 * Write calls take a raw JsonObject body, so callers build the field names themselves.
 */
package com.callevik.network.attendee

import com.callevik.models.collection.Collection
import com.callevik.models.destination.DestinationEvent
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CollectionService {

    @GET("destination/collections/")
    fun getCollections(
            @Query("user_id") userId: String?,
            @Query("filter") filter: String?,
            @Query("event_id") eventId: String?,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 20,
    ): PaginatedCall<Collection>

    /**
     * The default expand list asks for the related objects in the same response; passing a value
     * replaces the whole list rather than adding to it.
     */
    @GET("destination/collections/{collectionId}/events/")
    fun getCollectionEvents(
            @Path("collectionId") collectionId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = 20,
            @Query("expand") expand: String =
                    "event_sales_status,primary_venue,primary_organizer,primary_organizer.image," +
                    "image,saves,refund_policy,series,facebook_attending,music_properties",
    ): PaginatedCall<DestinationEvent>

    @POST("destination/collections/")
    fun createCollection(@Body body: JsonObject): SimpleCall<Collection>

    /**
     * Updates use POST on the collection's own path, with the changed fields in the body.
     */
    @POST("destination/collections/{collectionId}/")
    fun updateCollection(@Path("collectionId") collectionId: String, @Body body: JsonObject): SimpleCall<Collection>

    /**
     * Add and remove carry the event details in the body and produce no typed result, hence Unit.
     */
    @POST("destination/collections/{collectionId}/events/add/")
    fun addEventToCollection(@Path("collectionId") collectionId: String, @Body body: JsonObject): SimpleCall<Unit>

    @POST("destination/collections/{collectionId}/events/remove/")
    fun removeEventFromCollection(@Path("collectionId") collectionId: String, @Body body: JsonObject): SimpleCall<Unit>

}
