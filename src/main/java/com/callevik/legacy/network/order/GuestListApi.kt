/*
 * Declares the Retrofit endpoints for an event's guest lists and for the guests on each list.
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path in
 * the base URL. List reads return PaginatedCall pages driven by a pagination query map, while
 * create, update, delete and single-guest reads return SimpleCall.
 */
package com.callevik.legacy.network.order

import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import kotlin.Unit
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
    // GuestList
    @GET("/v3/events/{eventId}/guestlists/")
    fun getGuestListsPage(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<GuestList>

    /**
     * Same endpoint as getGuestListsPage; the only difference is the broad_term filter, which is
     * required here.
     */
    @GET("/v3/events/{eventId}/guestlists/")
    fun searchGuestListsPage(
        @Path("eventId") eventId: String,
        @Query("broad_term") searchText: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<GuestList>

    /**
     * Sent as a form body whose keys carry the guestlist. prefix, unlike createGuest, which posts
     * a JSON body.
     */
    @FormUrlEncoded
    @POST("/v3/guestlists/")
    fun createGuestList(
        @Field("guestlist.event_id") eventId: String,
        @Field("guestlist.name") guestListName: String
    ): SimpleCall<GuestList>

    @FormUrlEncoded
    @POST("/v3/guestlists/{guestListId}/")
    fun updateGuestList(
        @Path("guestListId") guestListId: String,
        @Field("guestlist.name") guestListName: String
    ): SimpleCall<GuestList>

    @DELETE("/v3/guestlists/{guestListId}/")
    fun deleteGuestList(@Path("guestListId") guestListId: String): SimpleCall<Unit>

    // Guest
    @POST("/v3/guests/")
    fun createGuest(@Body guest: JsonObject): SimpleCall<Guest>

    /**
     * A null searchText is left out of the query by Retrofit, so the call then lists every guest
     * of the list.
     */
    @GET("/v3/guestlists/{guestListId}/guests/")
    fun getGuestsPage(
        @Path("guestListId") guestListId: String,
        @Query("broad_term") searchText: String?,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Guest>

    /**
     * The expand=guestlist query is fixed in the path, so each lookup by id asks the server to
     * expand the guest's list.
     */
    @GET("/v3/guests/{guestId}/?expand=guestlist")
    fun getGuestById(@Path("guestId") guestId: String): SimpleCall<Guest>

    @DELETE("/v3/guests/{guestId}/")
    fun deleteGuest(@Path("guestId") guestId: String): SimpleCall<Unit>
}
