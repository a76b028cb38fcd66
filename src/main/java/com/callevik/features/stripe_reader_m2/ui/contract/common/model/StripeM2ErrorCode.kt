package com.callevik.features.stripe_reader_m2.ui.contract.common.model

/**
 * Pairs the SDK's own code with the app-defined code, so both values travel together for each
 * reader error.
 */
class StripeM2ErrorCode(
    /**
     * Error code reported by the Stripe Terminal SDK.
     */
    val sdkErrorCode: String,

    /**
     * App-defined error code for reader errors.
     */
    val customErrorCode: String,
)
