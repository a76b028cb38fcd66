/*
 * Gson model holding the checkout methods list read from the "methods" JSON key.
 */
package com.callevik.legacy.network.system

import com.callevik.legacy.models.checkout.CheckoutSettings
import com.google.gson.annotations.SerializedName

class CheckoutMethodList {
    @SerializedName("methods")
    var checkoutMethods: List<CheckoutSettings.CheckoutMethod>? = null
}
