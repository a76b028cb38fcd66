/*
 * Declares Retrofit endpoints for an event's guest lists and the guests on them: paged listing and
 * search of lists, creating, renaming and deleting a list, and creating, paging, fetching and
 * deleting guests. List create and rename send form fields, while guest creation sends a JSON
 * body.
 */
package com.callevik.network.order

import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GuestListApi {
    @GET("/v3/events/{eventId}/guestlists/")
    fun getGuestListsPage(
        @Path(value = "eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<GuestList>

    /**
     * Same path as getGuestListsPage; only the added broad_term query differs.
     */
    @GET("/v3/events/{eventId}/guestlists/")
    fun searchGuestListsPage(
            @Path(value = "eventId") eventId: String,
            @Query(value = "broad_term") searchText: String,
            @QueryMap pagination: Map<String, String>): PaginatedCall<GuestList>

    /**
     * FormUrlEncoded is needed for the Field parameters, which go into the request body as
     * guestlist.event_id and guestlist.name.
     */
    @FormUrlEncoded
    @POST("/v3/guestlists/")
    fun createGuestList(@Field(value = "guestlist.event_id") eventId: String, @Field(value = "guestlist.name") guestListName: String): SimpleCall<GuestList>

    @FormUrlEncoded
    @POST("/v3/guestlists/{guestListId}/")
    fun updateGuestList(@Path(value = "guestListId") guestListId: String, @Field(value = "guestlist.name") guestListName: String): SimpleCall<GuestList>

    @DELETE("/v3/guestlists/{guestListId}/")
    fun deleteGuestList(@Path(value = "guestListId") guestListId: String): SimpleCall<Unit>

    @POST("/v3/guests/")
    fun createGuest(@Body guest: JsonObject): SimpleCall<Guest>

    /**
     * searchText may be null, in which case Retrofit leaves broad_term out of the URL.
     */
    @GET("/v3/guestlists/{guestListId}/guests/")
    fun getGuestsPage(@Path(value = "guestListId") guestListId: String, @Query(value = "broad_term") searchText: String?, @QueryMap pagination: Map<String, String>): PaginatedCall<Guest>

    /**
     * The expand query is fixed in the path string, so every fetch by id sends it.
     */
    @GET("/v3/guests/{guestId}/?expand=guestlist")
    fun getGuestById(@Path(value = "guestId") guestId: String): SimpleCall<Guest>

    @DELETE("/v3/guests/{guestId}/")
    fun deleteGuest(@Path(value = "guestId") guestId: String): SimpleCall<Unit>
}
