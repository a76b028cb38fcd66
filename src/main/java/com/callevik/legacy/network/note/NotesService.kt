/*
 * Passes app-level arguments through to NotesApi. A Pagination, which may be null, is turned into
 * a query map with toQueryMap, and note text is wrapped in a JSON body. The calls are returned
 * without being executed here.
 */
package com.callevik.legacy.network.note

import android.content.Context
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject

/**
 * The class and its members are open, so callers can override these methods.
 */
open class NotesService(val api: NotesApi) {
    open fun getOrderNotes(orderId: String, pagination: Pagination?): PaginatedCall<Note> =
        api.getOrderNotes(orderId, pagination.toQueryMap())

    open fun postOrderNote(orderId: String, note: String): SimpleCall<Note> =
        api.postOrderNote(orderId, jsonObject("note.text" to note))

    open fun getAttendeeNotes(eventId: String, attendeeId: String, pagination: Pagination?): PaginatedCall<Note> =
        api.getAttendeeNotes(eventId, attendeeId, pagination.toQueryMap())

    open fun postAttendeeNote(eventId: String, attendeeId: String, note: String): SimpleCall<Note> =
        api.postAttendeeNote(eventId, attendeeId, jsonObject("note.text" to note))

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): NotesService {
            val api = RetrofitTools.createWebService(context, NotesApi::class.java)

            return NotesService(api)
        }
    }
}
