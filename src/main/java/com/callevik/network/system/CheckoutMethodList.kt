package com.callevik.network.system

import com.callevik.models.checkout.CheckoutSettings
import com.google.gson.annotations.SerializedName

/**
 * Container for returning a list of checkout payment methods
 */
class CheckoutMethodList {
    /**
     * Stays null when the response has no "methods" field, so callers must handle null as well as
     * empty.
     */
    @SerializedName("methods")
    var checkoutMethods: List<CheckoutSettings.CheckoutMethod>? = null
}
