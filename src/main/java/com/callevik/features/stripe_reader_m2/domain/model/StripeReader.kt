package com.callevik.features.stripe_reader_m2.domain.model

import com.stripe.stripeterminal.external.models.Reader

/**
 * Domain model for Stripe Reader (M2)
 */
data class StripeReader(
    val serialNumber: String,
    val deviceType: StripeDeviceType,
    val label: String? = null,
    /**
     * Original Stripe Reader object this model was mapped from
     */
    val originalReader: Reader? = null,
)
