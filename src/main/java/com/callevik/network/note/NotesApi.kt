/*
 * Declares Retrofit endpoints that list notes page by page and post a note, once for an order and
 * once for an attendee of an event.
 */
package com.callevik.network.note

import com.callevik.models.note.Note
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NotesApi {
    /**
     * The leading slash makes Retrofit resolve these paths from the host root, dropping any path
     * in the base URL; the pagination map adds each entry as a query parameter, and an empty map
     * adds none.
     */
    @GET("/v3/orders/{orderId}/notes/")
    fun getOrderNotes(
        @Path(value = "orderId") orderId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Note>

    @POST("/v3/orders/{orderId}/notes/")
    fun postOrderNote(
        @Path(value = "orderId") orderId: String,
        @Body body: JsonObject
    ): SimpleCall<Note>

    @GET("/v3/events/{eventId}/attendees/{attendeeId}/notes/")
    fun getAttendeeNotes(
        @Path(value = "eventId") eventId: String,
        @Path(value = "attendeeId") attendeeId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Note>

    @POST("/v3/events/{eventId}/attendees/{attendeeId}/notes/")
    fun postAttendeeNote(
        @Path(value = "eventId") eventId: String,
        @Path(value = "attendeeId") attendeeId: String,
        @Body body: JsonObject
    ): SimpleCall<Note>
}
