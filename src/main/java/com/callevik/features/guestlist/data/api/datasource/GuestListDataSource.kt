/*
 * Contract for remote guest-list operations on one event. Each method suspends and reports network
 * errors as the left side of an Either instead of by return codes. Create and update take a plain
 * name, while addGuest takes a ready request DTO.
 */
package com.callevik.features.guestlist.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.guestlist.data.dto.AddGuestRequestDto
import com.callevik.features.guestlist.data.dto.EventGuestDto
import com.callevik.features.guestlist.data.dto.EventGuestWithSubGuestDto
import com.callevik.features.guestlist.data.dto.GuestDto
import com.callevik.features.guestlist.data.dto.GuestListDto
import com.callevik.features.guestlist.data.dto.GuestListsDto
import com.callevik.features.guestlist.data.dto.GuestsDto
import kotlin.Unit

/**
 * Public, while its implementation and the Retrofit API are internal.
 */
interface GuestListDataSource {

    /**
     * eventId is the only scope. No paging arguments are taken.
     */
    suspend fun getGuestListsPage(eventId: String): Either<NetworkFailure, GuestListsDto>

    /**
     * Only the name is given. The implementation builds the request body from it.
     */
    suspend fun createGuestList(eventId: String, guestListName: String): Either<NetworkFailure, GuestListDto>

    /**
     * Returns the updated list as GuestListDto.
     */
    suspend fun updateGuestList(eventId: String, guestListId: String, guestListName: String): Either<NetworkFailure, GuestListDto>

    suspend fun deleteGuestList(eventId: String, guestListId: String): Either<NetworkFailure, Unit>

    suspend fun addGuest(eventId: String, guestListId: String, addGuestRequestDto: AddGuestRequestDto): Either<NetworkFailure, GuestDto>

    suspend fun getGuestsPage(eventId: String, guestListId: String): Either<NetworkFailure, GuestsDto>

    /**
     * Needs both the guest-list id and the guest id to address a guest.
     */
    suspend fun getGuestById(eventId: String, guestListId: String, guestId: String): Either<NetworkFailure, EventGuestDto>

    suspend fun deleteGuest(eventId: String, guestListId: String, guestId: String): Either<NetworkFailure, Unit>

    /**
     * Finds a guest without a guest-list id. The result type also carries sub-guests.
     */
    suspend fun getGuestByAttendeeId(eventId: String, attendeeId: String): Either<NetworkFailure, EventGuestWithSubGuestDto>
}
