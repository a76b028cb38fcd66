/*
 * Open pass-through over NotesApi that turns an optional Pagination into a query map and wraps
 * note text in a JSON body, returning each call unexecuted; buildForInjection creates it around a
 * Retrofit NotesApi.
 */
package com.callevik.network.note

import android.content.Context
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.note.Note
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject

open class NotesService constructor(val api: NotesApi) {
    open fun getOrderNotes(orderId: String, pagination: Pagination?): PaginatedCall<Note> =
        api.getOrderNotes(orderId, pagination.toQueryMap())

    /**
     * Order notes and attendee notes share the same one-key body, keyed by the literal string
     * note.text.
     */
    open fun postOrderNote(orderId: String, note: String): SimpleCall<Note> =
        api.postOrderNote(orderId, jsonObject("note.text" to note))

    open fun getAttendeeNotes(eventId: String, attendeeId: String, pagination: Pagination?): PaginatedCall<Note> =
        api.getAttendeeNotes(eventId, attendeeId, pagination.toQueryMap())

    open fun postAttendeeNote(eventId: String, attendeeId: String, note: String): SimpleCall<Note> =
        api.postAttendeeNote(eventId, attendeeId, jsonObject("note.text" to note))

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): NotesService {
            return NotesService(RetrofitTools.createWebService(context, NotesApi::class.java))
        }
    }
}
