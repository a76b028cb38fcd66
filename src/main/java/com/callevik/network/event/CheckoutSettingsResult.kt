/*
 * Gson target for getCheckoutSettings, unwrapping the checkout_settings array into a list.
 */
package com.callevik.network.event

import com.callevik.models.checkout.CheckoutSettings
import com.google.gson.annotations.SerializedName

data class CheckoutSettingsResult(
        @SerializedName("checkout_settings")
        val checkoutSettings: List<CheckoutSettings>
)
