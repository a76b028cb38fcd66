/*
 * Declares the Retrofit endpoints for reading and posting notes on orders and on event attendees.
 * List calls return a PaginatedCall, and posts return a SimpleCall of a single Note.
 */
package com.callevik.legacy.network.note

import com.callevik.legacy.models.note.Note
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NotesApi {
    /**
     * The path starts with a slash, so Retrofit resolves it from the host root rather than below
     * any path in the base URL. Each entry in the pagination map becomes a query parameter.
     */
    @GET("/v3/orders/{orderId}/notes/")
    fun getOrderNotes(
        @Path("orderId") orderId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Note>

    @POST("/v3/orders/{orderId}/notes/")
    fun postOrderNote(
        @Path("orderId") orderId: String,
        @Body body: JsonObject
    ): SimpleCall<Note>

    @GET("/v3/events/{eventId}/attendees/{attendeeId}/notes/")
    fun getAttendeeNotes(
        @Path("eventId") eventId: String,
        @Path("attendeeId") attendeeId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Note>

    @POST("/v3/events/{eventId}/attendees/{attendeeId}/notes/")
    fun postAttendeeNote(
        @Path("eventId") eventId: String,
        @Path("attendeeId") attendeeId: String,
        @Body body: JsonObject,
    ): SimpleCall<Note>
}
