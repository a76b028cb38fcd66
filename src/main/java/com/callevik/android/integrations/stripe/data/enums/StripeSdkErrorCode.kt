package com.callevik.android.integrations.stripe.data.enums

/**
 * Error codes this app reports for a payment in place of the Stripe SDK's own code.
 */
enum class StripeSdkErrorCode {
    CANCELED_BY_USER,
    REQUEST_TIMED_OUT,
}
