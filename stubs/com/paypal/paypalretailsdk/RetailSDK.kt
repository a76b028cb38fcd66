// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

import android.app.Activity
import android.content.Context

/**
 * Entry point of the SDK. No PayPal Here reader is present and nothing reaches the network:
 * merchant initialization reports an error, and the device manager never finds a reader.
 */
object RetailSDK {

    /**
     * Supplies the screen that the SDK shows its dialogs over.
     */
    interface AppState {
        fun getCurrentActivity(): Activity

        fun getIsTabletMode(): Boolean
    }

    private var appContext: Context? = null
    private var deviceManager: DeviceManager? = null
    private var transactionManager: TransactionManager? = null
    private val untrustedNetworkObservers = mutableListOf<(RetailSDKException?) -> Unit>()

    @JvmStatic
    @Throws(RetailSDKException::class)
    fun initialize(context: Context, appState: AppState, appInfo: AppInfo) {
        appContext = context.applicationContext
        deviceManager = DeviceManager()
        transactionManager = TransactionManager()
    }

    /**
     * Null until initialize has run.
     */
    @JvmStatic
    fun getDeviceManager(): DeviceManager? = deviceManager

    @JvmStatic
    fun getTransactionManager(): TransactionManager =
        transactionManager ?: throw IllegalStateException("RetailSDK is not initialized")

    @JvmStatic
    fun addUntrustedNetworkObserver(observer: (RetailSDKException?) -> Unit) {
        untrustedNetworkObservers.add(observer)
    }

    /**
     * There is no PayPal service to sign the merchant in, so the callback always gets an error.
     */
    @JvmStatic
    fun initializeMerchant(credential: SdkCredential, callback: (RetailSDKException, Merchant) -> Unit) {
        val error = if (appContext == null) {
            RetailSDKException("RetailSDK is not initialized")
        } else {
            RetailSDKException("PayPal Here is not available")
        }
        callback(error, Merchant(credential.environment))
    }
}
