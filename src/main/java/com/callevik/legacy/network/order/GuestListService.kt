/*
 * Adapts app models to GuestListApi. The paging methods turn a nullable Pagination into a query
 * map with toQueryMap, and createGuest assembles its JSON body from a Guest and its tickets. All
 * other methods pass their arguments straight through and return the API's call object unchanged,
 * so the caller decides when to run it.
 */
package com.callevik.legacy.network.order

import android.content.Context
import android.text.TextUtils
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.guestlist.GuestTicket
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import kotlin.Unit
import kotlin.jvm.JvmStatic

class GuestListService(private val api: GuestListApi) {
    fun getGuestListsPage(eventId: String, pagination: Pagination?) =
        api.getGuestListsPage(eventId, pagination.toQueryMap())

    fun searchGuestListsPage(eventId: String, searchTerm: String, pagination: Pagination?) =
        api.searchGuestListsPage(eventId, searchTerm, pagination.toQueryMap())

    fun createGuestList(eventId: String, guestListName: String): SimpleCall<GuestList> =
        api.createGuestList(eventId, guestListName)

    fun updateGuestList(guestListId: String, guestListName: String): SimpleCall<GuestList> =
        api.updateGuestList(guestListId, guestListName)

    fun deleteGuestList(guestListId: String): SimpleCall<Unit> =
        api.deleteGuestList(guestListId)

    /**
     * Builds {guest: {...}, tickets: [...]}. An email that is null or empty (TextUtils.isEmpty) is
     * replaced by guest.getDefaultEmail(eventId), which is the only use of eventId here. Tickets
     * with a quantity of 0 or less are dropped: quantities [2, 0, 1] yield a two-element tickets
     * array, and if none are positive the array is empty.
     */
    fun createGuest(eventId: String, guest: Guest, tickets: List<GuestTicket>): SimpleCall<Guest> =
        api.createGuest(jsonObject(
            "guest" to jsonObject(
                "guestlist_id" to guest.guestListId,
                "last_name" to guest.lastName,
                "first_name" to guest.firstName,
                "email" to if (TextUtils.isEmpty(guest.email)) guest.getDefaultEmail(eventId) else guest.email,
                "arrival_notification_enabled" to guest.isArrivalNotificationEnabled,
                "invited_by" to guest.invitedBy
            ),
            "tickets" to jsonArray(*tickets.filter { it.quantity > 0 }.map {
                // Each remaining ticket becomes one object with its class id and quantity; the
                // list is spread into jsonArray's vararg.
                jsonObject(
                    "ticket_class_id" to it.ticketClassId,
                    "quantity" to it.quantity
                )
            }.toTypedArray())
        ))

    fun getGuestsPage(
        guestListId: String,
        searchText: String?,
        pagination: Pagination?
    ): PaginatedCall<Guest> =
        api.getGuestsPage(guestListId, searchText, pagination.toQueryMap())

    fun getGuestById(guestId: String): SimpleCall<Guest> =
        api.getGuestById(guestId)

    fun deleteGuest(guestId: String): SimpleCall<Unit> =
        api.deleteGuest(guestId)

    companion object {
        // @JvmStatic lets Java call GuestListService.buildForInjection(context) without going
        // through Companion; the API implementation comes from RetrofitTools.createWebService.
        @JvmStatic
        fun buildForInjection(context: Context) = GuestListService(
            RetrofitTools.createWebService(
                context,
                GuestListApi::class.java
            )
        )
    }
}
