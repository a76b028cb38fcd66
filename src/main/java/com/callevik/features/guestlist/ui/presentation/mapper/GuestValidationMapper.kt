/*
 * Moves data both ways between the add-guest form and the domain validation model. Form values are
 * flattened into GuestValidationData for validation. A failed validation's errors, keyed by
 * GuestValidationData property names, are written back onto the matching form fields. A private
 * converter turns each domain validation error into the error kind the text inputs display.
 */
package com.callevik.features.guestlist.ui.presentation.mapper

import com.callevik.features.guestlist.domain.model.AddGuestResult
import com.callevik.features.guestlist.domain.model.GuestValidationData
import com.callevik.features.guestlist.domain.model.GuestValidationError
import com.callevik.features.guestlist.ui.contract.AddGuestForm
import com.callevik.features.guestlist.ui.contract.FormItem

/**
 * Mapper: AddGuestForm (UI form state) -> GuestValidationData (domain validation model)
 */

fun AddGuestForm.toDomain(): GuestValidationData =
    GuestValidationData(
        firstName = firstName.value,
        lastName = lastName.value,
        email = email.value,
        guestCount = guestCount.value,
        ticketId = ticketId.value,
        invitedBy = invitedBy.value,
        addNotes = addNotes.value,
        isSendEmailToGuestEnabled = isSendEmailToGuestEnabled.value,
        isGuestNotificationEnabled = isGuestNotificationEnabled.value
    )

/**
 * Mapper: AddGuestResult.AddGuestValidationFailed -> Updated AddGuestForm
 *
 * Maps domain validation errors back to UI form fields with appropriate error states.
 */
fun AddGuestResult.AddGuestValidationFailed.toUiForm(
    originalForm: AddGuestForm
): AddGuestForm {
    // Each field's error is looked up by a GuestValidationData property name (for example
    // "firstName"), so the error map must use those same strings, and renaming a property changes
    // its key. A field with no entry is reset to NONE, which clears errors left from an earlier
    // attempt. Only the seven text fields get errors; copy leaves the two toggle fields unchanged.
    return originalForm.copy(
        firstName = originalForm.firstName.copy(
            error = errors[GuestValidationData::firstName.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        lastName = originalForm.lastName.copy(
            error = errors[GuestValidationData::lastName.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        email = originalForm.email.copy(
            error = errors[GuestValidationData::email.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        guestCount = originalForm.guestCount.copy(
            error = errors[GuestValidationData::guestCount.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        ticketId = originalForm.ticketId.copy(
            error = errors[GuestValidationData::ticketId.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        invitedBy = originalForm.invitedBy.copy(
            error = errors[GuestValidationData::invitedBy.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        ),
        addNotes = originalForm.addNotes.copy(
            error = errors[GuestValidationData::addNotes.name]?.toUiError()
                ?: FormItem.TextInput.Error.NONE
        )
    )
}

/**
 * Several domain errors collapse into one UI error: the five required errors for first name, last
 * name, guest count, ticket and inviter all become FIELD_REQUIRED, while email keeps separate
 * required and invalid kinds.
 */
private fun GuestValidationError.toUiError(): FormItem.TextInput.Error {
    // The when has no else branch, so a new GuestValidationError value will not compile until it
    // is mapped here.
    return when (this) {
        GuestValidationError.FIRST_NAME_REQUIRED -> FormItem.TextInput.Error.FIELD_REQUIRED
        GuestValidationError.LAST_NAME_REQUIRED -> FormItem.TextInput.Error.FIELD_REQUIRED
        GuestValidationError.EMAIL_REQUIRED -> FormItem.TextInput.Error.EMAIL_REQUIRED
        GuestValidationError.EMAIL_INVALID -> FormItem.TextInput.Error.EMAIL_INVALID
        GuestValidationError.GUEST_COUNT_REQUIRED -> FormItem.TextInput.Error.FIELD_REQUIRED
        GuestValidationError.GUEST_COUNT_INVALID -> FormItem.TextInput.Error.INVALID_INPUT
        GuestValidationError.TICKET_ID_REQUIRED -> FormItem.TextInput.Error.FIELD_REQUIRED
        GuestValidationError.INVITED_BY_REQUIRED -> FormItem.TextInput.Error.FIELD_REQUIRED
        GuestValidationError.EXCEEDS_SUBGUEST_LIMIT -> FormItem.TextInput.Error.SUB_GUEST_LIMIT_EXCEEDS
        GuestValidationError.SHOULD_BE_LETTER_ONLY -> FormItem.TextInput.Error.SHOULD_BE_LETTER_ONLY
    }
}
