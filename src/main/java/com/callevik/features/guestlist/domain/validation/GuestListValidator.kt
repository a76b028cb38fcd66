/*
 * Validates the guest entry form and returns Success, or Failed with a map of field key to error.
 * Every field is checked on every call, so all failing fields are reported together. Within a
 * field the checks run in order, and a later check on the same key overwrites an earlier one, so
 * the later rule wins. Email format is matched with Android's Patterns.EMAIL_ADDRESS.
 */
package com.callevik.features.guestlist.domain.validation

import android.util.Patterns
import com.callevik.features.guestlist.domain.model.GuestValidationData
import com.callevik.features.guestlist.domain.model.GuestValidationError
import com.callevik.features.guestlist.domain.model.GuestValidationResult
import javax.inject.Inject

/**
 * The limit is inclusive: a count of 50 passes and 51 fails.
 */
private const val TOTAL_GUEST_LIMIT = 50

/**
 * Holds no state, so one injected instance can validate any number of forms.
 */
public class GuestListValidator @Inject constructor() {

    public fun validateGuestData(data: GuestValidationData): GuestValidationResult {
        // The keys used are firstName, lastName, email, guestCount and ticketId, with at most one
        // error per key.
        val errors = mutableMapOf<String, GuestValidationError>()

        // First name validation
        if (!data.firstName.all { it.isLetterOrDigit() || it.isWhitespace() }) {
            // Any character that is not a letter, digit or whitespace sets this error, for example
            // the hyphen in "Ann-Marie". An empty name passes, because all() is true on an empty
            // string.
            errors["firstName"] = GuestValidationError.SHOULD_BE_LETTER_ONLY
        }
        // This runs after the character check so that a blank name reports FIRST_NAME_REQUIRED
        // instead. A whitespace-only name passes the character check but fails here.
        if (data.firstName.isBlank()) {
            errors["firstName"] = GuestValidationError.FIRST_NAME_REQUIRED
        }
        // Last name validation
        if (!data.lastName.all { it.isLetterOrDigit() || it.isWhitespace() }) {
            errors["lastName"] = GuestValidationError.SHOULD_BE_LETTER_ONLY
        }
        // Same order as for the first name: a blank value overrides any character error.
        if (data.lastName.isBlank()) {
            errors["lastName"] = GuestValidationError.LAST_NAME_REQUIRED
        }
        // Email validation
        if (!data.email.isBlank() && !isValidEmail(data.email)) {
            // A blank email skips the format check, so email is optional unless sending to the
            // guest is enabled.
            errors["email"] = GuestValidationError.EMAIL_INVALID
        }
        // Format and required checks never both fire, because the format check only runs on a
        // non-blank value.
        if (data.isSendEmailToGuestEnabled && data.email.isBlank()) {
            errors["email"] = GuestValidationError.EMAIL_REQUIRED
        }
        // Guest count validation
        if (data.guestCount.isNotBlank()) {
            // Only digits are allowed, so "-1", "+3" and " 5" are reported as invalid rather than
            // parsed.
            if (!data.guestCount.all { it.isDigit() }) {
                errors["guestCount"] = GuestValidationError.GUEST_COUNT_INVALID
            } else {
                // A long run of digits overflows Int and is treated as over the limit. Zero itself
                // is accepted.
                val guestCount = data.guestCount.toIntOrNull() ?: Int.MAX_VALUE
                // "51" fails here, while "0050" parses to 50 and passes.
                if (guestCount > TOTAL_GUEST_LIMIT) {
                    errors["guestCount"] = GuestValidationError.EXCEEDS_SUBGUEST_LIMIT
                }
            }
        } else {
            // A whitespace-only count also counts as blank.
            errors["guestCount"] = GuestValidationError.GUEST_COUNT_REQUIRED
        }
        // Ticket type validation
        if (data.ticketId.isBlank()) {
            errors["ticketId"] = GuestValidationError.TICKET_ID_REQUIRED
        }
        // Failed receives the same map instance that was built above.
        return if (errors.isEmpty()) {
            GuestValidationResult.Success
        } else {
            GuestValidationResult.Failed(errors)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a substring.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
