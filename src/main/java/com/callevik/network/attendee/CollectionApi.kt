/*
 * Declares the Retrofit endpoints for collections. They list followed, filtered, online and
 * editorial collections, read one collection with its events and editorial events, and create,
 * update, follow or unfollow a collection or change which events it holds. The list calls take a
 * pagination query map and a page size that defaults to 50. Where an expand is offered, it asks
 * for image and follow_status by default, except for the events list.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.Collection
import com.callevik.models.destination.CollectionEditorialEvents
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

/**
 * This is the default page size for every list endpoint in this interface; being private, it is
 * visible only in this file.
 */
private const val PAGE_SIZE = 50

interface CollectionApi {

    @GET("destination/users/{userId}/following/collections/")
    fun followedCollections(
            @Path("userId") userId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE,
            @Query("expand") expand: String = "image,follow_status"
    ): PaginatedCall<Collection>

    @GET("destination/collections/")
    fun getCollections(
            @Query("user_id") userId: String,
            @Query("filter") filter: String,
            @Query("event_id") eventId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<Collection>

    /**
     * This call uses the same path as getCollections but filters by is_online, and it expands
     * through expand.collection rather than expand. Because defaulted parameters come before the
     * required pagination map, Kotlin callers must pass pagination by name.
     */
    @GET("destination/collections/")
    fun getOnlineCollections(
            @Query("is_online") isOnline: Boolean = true,
            @Query("expand.collection") expand: String = "image,follow_status",
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<Collection>

    /**
     * As with getOnlineCollections, pagination follows defaulted parameters and must be named; the
     * place id goes into the path, not the query.
     */
    @GET("destination/collections/{placeId}/editorial-collections/")
    fun getEditorialCollectionByPlaceId(
            @Path("placeId") placeId: String,
            @Query("expand.collection") expand: String = "image,follow_status",
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<Collection>

    @GET("destination/collections/{collectionId}/")
    fun getCollection(
            @Path("collectionId") collectionId: String,
            @Query("expand") expand: String = "image,follow_status"
    ): SimpleCall<Collection>

    /**
     * Expansions is an optional second query map; when empty Retrofit adds no extra parameters, and
     * its keys must not clash with pagination or page_size.
     */
    @GET("destination/collections/{collectionId}/editorial-events/")
    fun getCollectionEditorialEvents(
            @Path("collectionId") collectionId: String,
            @QueryMap expansions: Map<String, String> = emptyMap(),
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<CollectionEditorialEvents>

    /**
     * Creation posts to the collection list path, while updateCollection below posts, rather than
     * puts, to the single-collection path.
     */
    @POST("destination/collections/")
    fun createCollection(
            @Body body: JsonObject
    ): SimpleCall<Collection>

    @POST("destination/collections/{collectionId}/")
    fun updateCollection(
            @Path("collectionId") collectionId: String,
            @Body body: JsonObject
    ): SimpleCall<Collection>

    /**
     * expand defaults to DestinationEvent.LIST_EXPAND joined with commas, so a list [a, b] is sent
     * as expand=a,b.
     */
    @GET("destination/collections/{collectionId}/events/")
    fun getCollectionEvents(
            @Path("collectionId") collectionId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("page_size") pageSize: Int = PAGE_SIZE,
            @Query("expand") expand: String = DestinationEvent.LIST_EXPAND.joinToString(",")
    ): PaginatedCall<DestinationEvent>

    /**
     * Follow and unfollow send no body; the collection id in the path is their only input.
     */
    @POST("destination/collections/{collectionId}/follow/")
    fun follow(
            @Path("collectionId") collectionId: String
    ): SimpleCall<Unit>

    @POST("destination/collections/{collectionId}/unfollow/")
    fun unfollow(
            @Path("collectionId") collectionId: String
    ): SimpleCall<Unit>

    /**
     * The caller builds the JSON body; adding and removing post to sibling paths under events/.
     */
    @POST("destination/collections/{collectionId}/events/add/")
    fun addEventToCollection(
            @Path("collectionId") collectionId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("destination/collections/{collectionId}/events/remove/")
    fun removeEventFromCollection(
            @Path("collectionId") collectionId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>
}
