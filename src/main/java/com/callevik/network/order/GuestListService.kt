/*
 * Open wrapper over GuestListApi whose methods mostly forward their arguments, turning an optional
 * Pagination into a query map and returning calls unexecuted. createGuest is the exception: it
 * assembles a JSON request holding a guest object and a tickets array before handing it to the
 * API. buildForInjection creates the service around a Retrofit GuestListApi.
 */
package com.callevik.network.order

import android.content.Context
import android.text.TextUtils
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.guestlist.GuestTicket
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject

open class GuestListService(private val api: GuestListApi) {
    open fun getGuestListsPage(eventId: String, pagination: Pagination?): PaginatedCall<GuestList> =
        api.getGuestListsPage(eventId, pagination.toQueryMap())

    open fun searchGuestListsPage(
            eventId: String,
            searchTerm: String,
            pagination: Pagination?
    ): PaginatedCall<GuestList> = api.searchGuestListsPage(eventId, searchTerm, pagination.toQueryMap())

    open fun createGuestList(eventId: String, guestListName: String): SimpleCall<GuestList> =
            api.createGuestList(eventId, guestListName)

    open fun updateGuestList(guestListId: String, guestListName: String): SimpleCall<GuestList> =
            api.updateGuestList(guestListId, guestListName)

    open fun deleteGuestList(guestListId: String): SimpleCall<Unit> =
            api.deleteGuestList(guestListId)

    /**
     * Tickets with a quantity of zero or less are dropped before the rest are spread into
     * jsonArray; quantities 2, 0 and 1 give a two-entry array, and all-zero tickets still send an
     * empty tickets array.
     */
    open fun createGuest(eventId: String, guest: Guest, tickets: List<GuestTicket>): SimpleCall<Guest> {
        // The email is replaced by guest.getDefaultEmail(eventId) whenever TextUtils.isEmpty
        // reports it empty, which covers both null and the empty string; eventId is used only for
        // that fallback.
        val requestJson = jsonObject(
            "guest" to jsonObject(
                "guestlist_id" to guest.guestListId,
                "last_name" to guest.lastName,
                "first_name" to guest.firstName,
                "email" to if (TextUtils.isEmpty(guest.email)) guest.getDefaultEmail(eventId) else guest.email,
                "arrival_notification_enabled" to guest.isArrivalNotificationEnabled,
                "invited_by" to guest.invitedBy
            ),
            "tickets" to jsonArray(
                *tickets
                    .filter { it.quantity > 0 }
                    .map { jsonObject(
                        "ticket_class_id" to it.ticketClassId,
                        "quantity" to it.quantity
                    ) }
                    .toTypedArray()
            )
        )


        return api.createGuest(requestJson)
    }

    /**
     * Return types here are inferred from the API methods, so they follow any change to those
     * signatures.
     */
    open fun getGuestsPage(
            guestListId: String,
            searchText: String?,
            pagination: Pagination?
    ) = api.getGuestsPage(guestListId, searchText, pagination.toQueryMap())

    open fun getGuestById(guestId: String) = api.getGuestById(guestId)

    open fun deleteGuest(guestId: String) = api.deleteGuest(guestId)

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): GuestListService {
            return  GuestListService(RetrofitTools.createWebService(context, GuestListApi::class.java))
        }
    }
}
