package com.callevik.organizer.sell.model

import android.app.Activity
import com.paypal.paypalretailsdk.RetailSDK

/** Supplies the current activity to the PayPal Retail SDK. */
class PayPalAppState internal constructor(
    private val activity: Activity
) : RetailSDK.AppState {
    override fun getCurrentActivity(): Activity {
        return activity
    }

    /**
     * Always reports phone mode to the SDK.
     */
    override fun getIsTabletMode(): Boolean {
        return false
    }
}
