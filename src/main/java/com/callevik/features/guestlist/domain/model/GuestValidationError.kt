/*
 * Reasons a guest entry can fail validation; email and guest count each have both a required and
 * an invalid variant.
 */
package com.callevik.features.guestlist.domain.model

enum class GuestValidationError {
    FIRST_NAME_REQUIRED,
    LAST_NAME_REQUIRED,
    EMAIL_REQUIRED,
    EMAIL_INVALID,
    GUEST_COUNT_REQUIRED,
    GUEST_COUNT_INVALID,
    TICKET_ID_REQUIRED,
    INVITED_BY_REQUIRED,
    EXCEEDS_SUBGUEST_LIMIT,
    SHOULD_BE_LETTER_ONLY
}
