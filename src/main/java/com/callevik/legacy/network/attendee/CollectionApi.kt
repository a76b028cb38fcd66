/*
 * Declares the Retrofit endpoints for collections: fetching one collection, listing followed,
 * filtered, online and editorial collections, listing a collection's events, and POST calls that
 * create, update, add or remove events, follow and unfollow. Reads return a SimpleCall for one
 * item or a PaginatedCall for lists. List calls take a pagination map from the caller that is
 * merged into the query string, with page_size defaulting to PAGE_SIZE. Writes send a JsonObject
 * body that the caller builds.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.Collection
import com.callevik.legacy.models.destination.CollectionEditorialEvents
import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CollectionApi {

    @GET("destination/collections/{collectionId}/")
    fun getCollection(
        @Path("collectionId") collectionId: String,
        @Query("expand") expand: String = "image,follow_status"
    ): SimpleCall<Collection>

    @GET("destination/users/{userId}/following/collections/")
    fun followedCollections(
        @Path("userId") userId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE,
        @Query("expand") expand: String = "image,follow_status"
    ): PaginatedCall<Collection>

    /**
     * The expand default joins DestinationEvent.LIST_EXPAND with commas, so a list holding "a" and
     * "b" is sent as expand=a,b.
     */
    @GET("destination/collections/{collectionId}/events/")
    fun getCollectionEvents(
        @Path("collectionId") collectionId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE,
        @Query("expand") expand: String = DestinationEvent.LIST_EXPAND.joinToString(",")
    ): PaginatedCall<DestinationEvent>

    /**
     * Both maps are merged into the query string. The expansions map defaults to empty, so only
     * pagination and page_size are sent.
     */
    @GET("destination/collections/{collectionId}/editorial-events/")
    fun getCollectionEditorialEvents(
        @Path("collectionId") collectionId: String,
        @QueryMap expansions: Map<String, String> = emptyMap(),
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<CollectionEditorialEvents>

    /**
     * Unlike the other list calls, this one sends no expand parameter, and user_id, filter and
     * event_id must all be given.
     */
    @GET("destination/collections/")
    fun getCollections(
        @Query("user_id") userId: String,
        @Query("filter") filter: String,
        @Query("event_id") eventId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE,
    ): PaginatedCall<Collection>

    /**
     * Shares its path with getCollections but filters by is_online, true by default, and sends the
     * expansions under the key expand.collection rather than expand.
     */
    @GET("destination/collections/")
    fun getOnlineCollections(
        @Query("is_online") isOnline: Boolean = true,
        @Query("expand.collection") expand: String = "image,follow_status",
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<Collection>

    /**
     * The place id fills the path segment that holds a collection id in the other calls.
     */
    @GET("destination/collections/{placeId}/editorial-collections/")
    fun getEditorialCollectionByPlaceId(
        @Path("placeId") placeId: String,
        @Query("expand.collection") expand: String = "image,follow_status",
        @QueryMap pagination: Map<String, String>,
        @Query("page_size") pageSize: Int = PAGE_SIZE
    ): PaginatedCall<Collection>

    @POST("destination/collections/")
    fun createCollection(@Body body: JsonObject): SimpleCall<Collection>

    /**
     * Updates go out as a POST to the item's own URL, and the response is parsed as the changed
     * Collection.
     */
    @POST("destination/collections/{collectionId}/")
    fun updateCollection(
        @Path("collectionId") collectionId: String,
        @Body body: JsonObject
    ): SimpleCall<Collection>

    /**
     * Returns SimpleCall<Unit>, so only success or failure matters; the body's fields are set by
     * the caller.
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

    /**
     * The default empty JsonObject is serialized as {}, so the POST still carries a body.
     */
    @POST("destination/collections/{collectionId}/follow/")
    fun follow(
        @Path("collectionId") collectionId: String,
        @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>

    @POST("destination/collections/{collectionId}/unfollow/")
    fun unfollow(
        @Path("collectionId") collectionId: String,
        @Body body: JsonObject = JsonObject()
    ): SimpleCall<Unit>
}
