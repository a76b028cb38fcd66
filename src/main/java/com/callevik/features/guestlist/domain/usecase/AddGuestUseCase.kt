/*
 * Validates entered guest form data, maps it to an AddGuest request and submits it through the
 * repository, folding every outcome into one AddGuestResult. Validation runs first, and a Failed
 * result returns its errors with no repository call. Otherwise the repository's Either becomes a
 * network-failure or success result.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.features.guestlist.domain.model.AddGuest
import com.callevik.features.guestlist.domain.model.AddGuestResult
import com.callevik.features.guestlist.domain.model.GuestValidationData
import com.callevik.features.guestlist.domain.model.GuestValidationResult
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import com.callevik.features.guestlist.domain.validation.GuestListValidator
import javax.inject.Inject
import kotlin.math.max

class AddGuestUseCase @Inject constructor(
    private val repository: GuestListRepository,
    private val validator: GuestListValidator
) {
    suspend operator fun invoke(
        eventId: String,
        guestListId: String,
        guestData: GuestValidationData
    ): AddGuestResult {

        val validationResult = validator.validateGuestData(guestData)
        if (validationResult is GuestValidationResult.Failed) {
            return AddGuestResult.AddGuestValidationFailed(validationResult.errors)
        }

        //convert to addguest model

        val primaryGuest = AddGuest(
            firstName = guestData.firstName,
            lastName = guestData.lastName,
            ticketClassId = guestData.ticketId,
            subGuestCount = guestData.guestCount.toIntOrNull()?.let { max(0, it - 1) } ?: 0,
            shouldNotifyOnCheckIn = guestData.isGuestNotificationEnabled,
            shouldSendEmailConfirmation = guestData.isSendEmailToGuestEnabled,
            notes = guestData.addNotes.takeIf { it.isNotBlank() },
            inviterName = guestData.invitedBy.takeIf { it.isNotBlank() },
            emailAddress = guestData.email.ifBlank { null }
        )


        // The request sent here counts guestCount as including the primary guest: "3" gives
        // subGuestCount 2, "1" or "0" gives 0 because of the max clamp, and non-integer text gives
        // 0. Blank notes, inviter and email are sent as null.
        val result = repository.addGuest(
            eventId = eventId,
            guestListId = guestListId,
            guestDetails = primaryGuest
        )
        // A Left's GuestListErrorCode is wrapped in AddGuestNetworkFailed, and a Right's
        // EventGuest is wrapped in Success.
        return when (result) {
            is Either.Left -> AddGuestResult.AddGuestNetworkFailed(result.value)
            is Either.Right -> AddGuestResult.Success(result.value)
        }
    }

}
