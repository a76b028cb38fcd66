package com.callevik.features.stripe_reader_m2.domain.model

/**
 * One way the reader takes a card, as the SDK option's text (e.g. "Tap"); it prints as that text.
 */
data class StripeReaderInputOption(
    val text: String
) {
    override fun toString(): String = text
}
