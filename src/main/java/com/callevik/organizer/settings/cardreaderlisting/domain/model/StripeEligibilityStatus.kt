/*
 * Data class of flags recording which card payment and reader options are supported, compared by
 * value.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

data class StripeEligibilityStatus(
    val isTTPSupported: Boolean,
    val isCardReaderSupported: Boolean,
    val isStripeM2Supported: Boolean,
    val isManualCardReaderSupported: Boolean
)
