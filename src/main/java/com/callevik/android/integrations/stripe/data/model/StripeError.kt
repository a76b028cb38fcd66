/*
 * Closed set of Stripe failures, each carrying a fixed human-readable message. The private
 * constructor means no cases can exist beyond those declared in this file.
 */
package com.callevik.android.integrations.stripe.data.model

/**
 * Represents different stripe's service errors.
 */
sealed class StripeError private constructor(
    open val message: String,
) {

    data object CountryNotSupported :
        StripeError(
            "Requested country is not supported for processing the payments by callevik. " +
                "Contact support for more information",
        )
}
