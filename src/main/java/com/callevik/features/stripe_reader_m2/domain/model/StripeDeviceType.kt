/*
 * Reader kinds the domain keeps; unmatched SDK types become UNKNOWN.
 */
package com.callevik.features.stripe_reader_m2.domain.model

enum class StripeDeviceType {
    STRIPE_M2,
    TAP_TO_PAY,
    WISEPOS_E,
    UNKNOWN
}
