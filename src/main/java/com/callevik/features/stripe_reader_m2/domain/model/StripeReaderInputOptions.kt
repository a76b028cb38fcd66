package com.callevik.features.stripe_reader_m2.domain.model

/**
 * Domain model for Stripe Reader Input Options
 */
data class StripeReaderInputOptions(
    val options: List<StripeReaderInputOption>
)
