/*
 * Marks which entry point opened a Stripe M2 flow; the effect handler uses it to choose how to
 * leave.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics.model

enum class StripeM2Source {
    ONBOARDING,
    SELL_SCREEN,
}
