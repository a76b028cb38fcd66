/*
 * Sealed error type for Stripe eligibility checks, with a network failure as its only case.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

sealed class StripeEligibilityError {

    data object NetworkErrorStripe : StripeEligibilityError()
}
