/*
 * Lists the reader prompt names that have localized display text, and the message mapper compares
 * incoming strings against them.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

internal enum class ReaderDisplayMessageType {
    CHECK_MOBILE_DEVICE,
    RETRY_CARD,
    INSERT_CARD,
    INSERT_OR_SWIPE_CARD,
    SWIPE_CARD,
    REMOVE_CARD,
    MULTIPLE_CONTACTLESS_CARDS_DETECTED,
    TRY_ANOTHER_READ_METHOD,
    TRY_ANOTHER_CARD,
    CARD_REMOVED_TOO_EARLY,
}
