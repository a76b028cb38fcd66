/*
 * Forwards each call to the static RetailSDK entry points and keeps no state of its own. Callers
 * hold an instance of it instead of calling the SDK directly.
 */
package com.callevik.organizer.sell.utilities

import android.content.Context
import com.paypal.paypalretailsdk.AppInfo
import com.paypal.paypalretailsdk.DeviceManager
import com.paypal.paypalretailsdk.Merchant
import com.paypal.paypalretailsdk.RetailSDK
import com.paypal.paypalretailsdk.RetailSDKException
import com.paypal.paypalretailsdk.SdkCredential
import com.paypal.paypalretailsdk.TransactionManager

/**
 * Wraps RetailSDK calls.
 */
class RetailSDKWrapper {

    /**
     * Declared nullable, so callers such as PayPalHereViewModel read it with safe calls and skip
     * the work when it is null.
     */
    fun getDeviceManager(): DeviceManager? = RetailSDK.getDeviceManager()

    @Throws(RetailSDKException::class)
    fun initialize(context: Context, objects: RetailSDK.AppState, appInfo: AppInfo) {
        RetailSDK.initialize(context, objects, appInfo)
    }

    fun addUntrustedNetworkObserver(callback: (RetailSDKException?) -> Unit) {
        RetailSDK.addUntrustedNetworkObserver(callback)
    }

    fun initializeMerchant(credentials: SdkCredential, callback: (RetailSDKException, Merchant) -> Unit) {
        RetailSDK.initializeMerchant(credentials, callback)
    }

    fun getTransactionManager(): TransactionManager = RetailSDK.getTransactionManager()
}
