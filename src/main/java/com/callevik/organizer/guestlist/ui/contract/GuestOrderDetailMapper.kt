/*
 * Converts guest domain objects, stored attendee sync records and dates into the display models
 * and strings the guest order detail screen shows, and turns network exceptions into guest list
 * error codes for its error state. EventGuest.toUi relies on toCheckInLocalDateTime to format its
 * check-in field.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.text.capitalize
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.toNetworkFailure
import com.callevik.organizer.database.AttendeeSyncDbo

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * A null check-in date leaves the check-in time null rather than formatted.
 */
fun EventGuest.toUi(ticketClass: String, checkedInTime: Date?) = GuestOrderUiModel(
    orderId = orderId,
    mainGuestName = "$firstName $lastName",
    ticketType = ticketClass,
    guestEmail = emailAddress,
    invitedBy = inviterName,
    note = notes,
    checkedInTime = checkedInTime?.toCheckInLocalDateTime(),
)

/**
 * Only the attendee whose id equals mainGuestAttendeeId is tagged MAIN_GUEST, and every other one
 * is SUB_GUEST; the name joins the normalized first and last names with one space.
 */
fun AttendeeSyncDbo.toUi(mainGuestAttendeeId: String) = AttendeeUiModel(
    attendeeId = attendeeId,
    guestName = "$normalizedFirstName $normalizedLastName",
    attendeeType = if (attendeeId == mainGuestAttendeeId) AttendeeType.MAIN_GUEST else AttendeeType.SUB_GUEST,
    isCheckedIn = attendeeSync.barcodeSync.isCheckedIn,
)

/**
 * Uses the device's default time zone and locale, so the same Date can render differently across
 * devices; in an English locale, 15:07 on a Tuesday, 5 March gives "Tue, 5 Mar at 3:07 PM", which
 * is then passed through capitalize.
 */
fun Date.toCheckInLocalDateTime(): String = toInstant().run {
    atZone(ZoneId.systemDefault()).toLocalDateTime()
}.format(
    DateTimeFormatter.ofPattern("EEE, d MMM 'at' h:mm a", Locale.getDefault())
).capitalize()

/**
 * Only forbidden, unauthorized and not-found client failures get their own codes; any other result
 * of toNetworkFailure falls to OTHER.
 */
fun ConnectionException.toGuestListErrorCode() = when (toNetworkFailure()) {
    is ClientFailure.ForbiddenAccess -> GuestListErrorCode.FORBIDDEN_ACCESS
    is ClientFailure.UnauthorizedAccess -> GuestListErrorCode.UNAUTHORIZED_ACCESS
    is ClientFailure.ResourceNotFound -> GuestListErrorCode.RESOURCE_NOT_FOUND
    else -> GuestListErrorCode.OTHER
}
