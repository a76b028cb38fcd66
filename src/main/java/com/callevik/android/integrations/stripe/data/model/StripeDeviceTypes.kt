/*
 * Lists the three Stripe device types this code distinguishes.
 */
package com.callevik.android.integrations.stripe.data.model

enum class StripeDeviceTypes {
    WISEPOS_E,
    CHIPPER_2X,
    COTS_DEVICE,
}
