package com.callevik.legacy.network.event

import com.callevik.legacy.models.checkout.CheckoutSettings
import com.google.gson.annotations.SerializedName

/**
 * Represents [CheckoutSettings] model from server as a List.
 * @property checkoutSettings list of [CheckoutSettings] objects.
 */
data class CheckoutSettingsResult(
    @SerializedName("checkout_settings")
    val checkoutSettings: List<CheckoutSettings>
)
