package com.callevik.features.guestlist.data.dto.mapper

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.guestlist.data.ERROR_CODE_MAPPINGS
import com.callevik.features.guestlist.data.RESOURCE_NOT_FOUND_MAPPINGS
import com.callevik.features.guestlist.data.dto.AddGuestRequestDto
import com.callevik.features.guestlist.data.dto.CheckInStatusDto
import com.callevik.features.guestlist.data.dto.EventGuestDto
import com.callevik.features.guestlist.data.dto.EventGuestListDto
import com.callevik.features.guestlist.data.dto.EventGuestWithSubGuestDto
import com.callevik.features.guestlist.data.dto.GuestListDto
import com.callevik.features.guestlist.data.dto.Source
import com.callevik.features.guestlist.domain.model.AddGuest
import com.callevik.features.guestlist.domain.model.CheckInStatus
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode

/**
 * Only the creator's first and last names carry over into the nested GuestListCreator, and
 * subguestsCount feeds subGuestsCount.
 */
internal fun EventGuestListDto.toDomain() = EventGuestList(
    guestListId = guestListId,
    name = name,
    eventId = eventId,
    guestsCount = guestsCount,
    subGuestsCount = subguestsCount,
    checkedInGuestsCount = checkedInGuestsCount,
    checkedInSubguestsCount = checkedInSubguestsCount,
    guestListCreator = EventGuestList.GuestListCreator(
        firstName = creator.firstName,
        lastName = creator.lastName
    )
)

/**
 * A null check-in status from the backend is treated as not checked in, so the built EventGuest
 * never holds a null status.
 */
internal fun EventGuestDto.toDomain() = EventGuest(
    guestId = guestId,
    guestListId = guestListId,
    orderId = orderId,
    attendeeId = attendeeId,
    firstName = firstName,
    lastName = lastName,
    ticketClassId = ticketClassId,
    checkInStatus = checkInStatus?.toDomain() ?: CheckInStatus.NOT_CHECKED_IN,
    subguestsCount = subguestsCount,
    checkedInSubguestsCount = checkedInSubguestsCount,
    shouldNotifyOnCheckIn = shouldNotifyOnCheckIn,
    shouldSendEmailConfirmation = shouldSendEmailConfirmation,
    notes = notes,
    inviterName = inviterName,
    emailAddress = emailAddress,
)

/**
 * Used as an expression, this when must cover every CheckInStatusDto constant, so adding one
 * breaks compilation until it is mapped here.
 */
internal fun CheckInStatusDto.toDomain() = when (this) {
    CheckInStatusDto.CHECKED_IN -> CheckInStatus.CHECKED_IN
    CheckInStatusDto.NOT_CHECKED_IN -> CheckInStatus.NOT_CHECKED_IN
}

/**
 * The domain emailAddress is sent as the request's email field.
 */
internal fun AddGuest.toDto() = AddGuestRequestDto(
    firstName = firstName,
    lastName = lastName,
    ticketClassId = ticketClassId,
    subGuestCount = subGuestCount,
    shouldNotifyOnCheckIn = shouldNotifyOnCheckIn,
    shouldSendEmailConfirmation = shouldSendEmailConfirmation,
    notes = notes,
    inviterName = inviterName,
    email = emailAddress
)

/**
 * Unwraps the guestlist envelope and converts the inner DTO.
 */
internal fun GuestListDto.toDomain() = guestlist.toDomain()

/**
 * Default failures are looked up by error code paired with the request source, so one code can map
 * differently per request. A Default failure whose code has no entry for ADD_GUEST yields OTHER.
 * ResourceNotFound uses a per-source entry, or else RESOURCE_NOT_FOUND.
 */
internal fun NetworkFailure.toDomain(source: Source): GuestListErrorCode =
    if (this is ClientFailure.Default) {
        ERROR_CODE_MAPPINGS[this.errorCode to source] ?: GuestListErrorCode.OTHER
    } else if (this is ClientFailure.ResourceNotFound) {
        RESOURCE_NOT_FOUND_MAPPINGS[source] ?: GuestListErrorCode.RESOURCE_NOT_FOUND
    } else {
        toDomainGeneric()
    }

/**
 * Maps by failure type alone, and any type not listed becomes OTHER.
 */
private fun NetworkFailure.toDomainGeneric(): GuestListErrorCode = when {
    this is ClientFailure.BadRequest -> GuestListErrorCode.BAD_REQUEST
    this is ClientFailure.ForbiddenAccess -> GuestListErrorCode.FORBIDDEN_ACCESS
    this is ClientFailure.ResourceNotFound -> GuestListErrorCode.RESOURCE_NOT_FOUND
    this is ClientFailure.UnauthorizedAccess -> GuestListErrorCode.UNAUTHORIZED_ACCESS
    else -> GuestListErrorCode.OTHER
}

/**
 * Converter for [EventGuestWithSubGuestDto] to [EventGuestWithSubGuest]
 */
internal fun EventGuestWithSubGuestDto.toDomain() = EventGuestWithSubGuest(
    mainGuest = mainGuest.toDomain(),
    subGuests = subGuestDtos.map { it.toDomain() },
)

/**
 * Converter for [EventGuestWithSubGuestDto.SubGuestDto] to [EventGuestWithSubGuest.SubGuest]
 */
internal fun EventGuestWithSubGuestDto.SubGuestDto.toDomain() =
    EventGuestWithSubGuest.SubGuest(
        guestId = guestId,
        mainGuestId = mainGuestId,
        attendeeId = attendeeId,
        checkInStatus = checkInStatus?.toDomain() ?: CheckInStatus.NOT_CHECKED_IN,
    )
