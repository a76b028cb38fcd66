/*
 * Defines the data operations the guest-list use cases rely on. They create, rename, list and
 * delete an event's guest lists, and read, add and delete guests within a list. They can also look
 * a guest up by attendee id and hold a current-event value and read/write permission flags. Each
 * suspend operation that can fail returns an Either: Left carries a GuestListErrorCode and Right
 * carries the result, so callers branch on the two cases.
 */
package com.callevik.features.guestlist.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.features.guestlist.domain.model.AddGuest
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import kotlinx.coroutines.flow.Flow

interface GuestListRepository {

    suspend fun updateGuestList(
        eventId: String,
        guestListId: String,
        guestListName: String
    ): Either<GuestListErrorCode, EventGuestList>

    suspend fun createGuestList(
        eventId: String,
        guestListName: String
    ): Either<GuestListErrorCode, EventGuestList>

    suspend fun getGuestLists(
        eventId: String
    ): Either<GuestListErrorCode, List<EventGuestList>>

    /**
     * Unlike the other reads, this is not suspending and has no error branch; callers collect the
     * Flow to receive GuestListCurrentEvent values.
     */
    fun getGuestListCurrentEvent(): Flow<GuestListCurrentEvent>

    suspend fun getGuests(
        eventId: String,
        guestListId: String
    ): Either<GuestListErrorCode, List<EventGuest>>

    suspend fun addGuest(
        eventId: String,
        guestListId: String,
        guestDetails: AddGuest
    ): Either<GuestListErrorCode, EventGuest>

    suspend fun deleteGuestList(
        eventId: String,
        guestListId: String
    ): Either<GuestListErrorCode, Unit>

    suspend fun getGuestById(
        eventId: String,
        guestListId: String,
        guestId: String
    ): Either<GuestListErrorCode, EventGuest>

    suspend fun deleteGuest(
        eventId: String,
        guestListId: String,
        guestId: String
    ): Either<GuestListErrorCode, Unit>

    suspend fun getGuestByAttendeeId(
        eventId: String,
        attendeeId: String
    ): Either<GuestListErrorCode, EventGuestWithSubGuest>

    /**
     * Returns Unit with no Either, so the signature gives callers no result to inspect.
     */
    suspend fun updateGuestListPermissions(
        hasReadPermission: Boolean,
        hasWritePermission: Boolean
    )

    suspend fun updateGuestListCurrentEvent(guestListCurrentEvent: GuestListCurrentEvent)
}
