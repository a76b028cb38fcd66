/*
 * Implements GuestListDataSource by forwarding each call to GuestListServiceApi. Arguments and
 * results pass through unchanged, with no retrying, caching or error mapping. Only the create and
 * update calls do more than forward: they wrap the bare name in a request DTO. The class holds no
 * state except the api reference, so calls do not depend on order.
 */
package com.callevik.features.guestlist.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.guestlist.data.api.GuestListServiceApi
import com.callevik.features.guestlist.data.dto.AddGuestRequestDto
import com.callevik.features.guestlist.data.dto.EventGuestDto
import com.callevik.features.guestlist.data.dto.EventGuestWithSubGuestDto
import com.callevik.features.guestlist.data.dto.GuestDto
import com.callevik.features.guestlist.data.dto.GuestListDto
import com.callevik.features.guestlist.data.dto.GuestListsDto
import com.callevik.features.guestlist.data.dto.GuestsDto
import com.callevik.features.guestlist.data.dto.ModifyGuestListRequestDto
import kotlin.Unit

/**
 * The api is injected, so a test can replace it with a fake.
 */
internal class DefaultGuestListDataSource(
    private val api: GuestListServiceApi
) : GuestListDataSource {

    /**
     * Returns the Either from the API as is. A NetworkFailure reaches the caller on the left side.
     */
    override suspend fun getGuestListsPage(eventId: String): Either<NetworkFailure, GuestListsDto> {
        return api.getGuestListsPage(eventId = eventId)
    }

    override suspend fun createGuestList(
        eventId: String,
        guestListName: String
    ): Either<NetworkFailure, GuestListDto> {
        // Builds the body from the name alone, because ModifyGuestListRequestDto here carries only
        // guestListName.
        return api.createGuestList(
            eventId = eventId,
            body = ModifyGuestListRequestDto(
                guestListName = guestListName
            )
        )
    }

    override suspend fun updateGuestList(
        eventId: String,
        guestListId: String,
        guestListName: String
    ): Either<NetworkFailure, GuestListDto> {
        // Sends the same body shape as create. The list being changed is picked only by
        // guestListId in the path.
        return api.updateGuestList(
            eventId = eventId,
            guestListId = guestListId,
            body = ModifyGuestListRequestDto(
                guestListName = guestListName
            )
        )
    }

    override suspend fun deleteGuestList(
        eventId: String,
        guestListId: String
    ): Either<NetworkFailure, Unit> {
        // On success the result is Either with Unit, carrying no data.
        return api.deleteGuestList(
            eventId = eventId,
            guestListId = guestListId
        )
    }

    override suspend fun addGuest(
        eventId: String,
        guestListId: String,
        addGuestRequestDto: AddGuestRequestDto
    ): Either<NetworkFailure, GuestDto> {
        // The caller builds AddGuestRequestDto, which is sent unchanged.
        return api.addGuest(
            eventId = eventId,
            guestListId = guestListId,
            body = addGuestRequestDto
        )
    }

    override suspend fun getGuestsPage(
        eventId: String,
        guestListId: String
    ): Either<NetworkFailure, GuestsDto> {
        // Forwards without paging arguments, matching the API, which accepts none.
        return api.getGuestsPage(
            eventId = eventId,
            guestListId = guestListId
        )
    }

    override suspend fun getGuestById(
        eventId: String,
        guestListId: String,
        guestId: String
    ): Either<NetworkFailure, EventGuestDto> {
        // The arguments are named, so passing guestId before guestListId still binds each to the
        // right path placeholder.
        return api.getGuestById(
            eventId = eventId,
            guestId = guestId,
            guestListId = guestListId
        )
    }

    override suspend fun deleteGuest(
        eventId: String,
        guestListId: String,
        guestId: String
    ): Either<NetworkFailure, Unit> {
        // Like deleteGuestList, success carries Unit.
        return api.deleteGuest(
            eventId = eventId,
            guestListId = guestListId,
            guestId = guestId
        )
    }

    override suspend fun getGuestByAttendeeId(
        eventId: String,
        attendeeId: String
    ): Either<NetworkFailure, EventGuestWithSubGuestDto> {
        // No guest-list id is needed here. The API finds the guest from the event and attendee
        // ids.
        return api.getGuestByAttendeeId(
            eventId = eventId,
            attendeeId = attendeeId
        )
    }

}
