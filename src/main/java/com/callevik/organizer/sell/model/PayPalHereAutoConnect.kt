package com.callevik.organizer.sell.model

import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.paypal.paypalretailsdk.PaymentDevice
import com.paypal.paypalretailsdk.RetailSDKException
import kotlinx.coroutines.CoroutineScope

/** Scans for and auto-connects to the last active Bluetooth card reader. */
internal fun autoConnectBluetoothReader(
    scope: CoroutineScope,
    viewModel: PayPalHereViewModel
) {
    // When the last active reader is null, the null is passed on to the scan unchanged.
    val lastReader = viewModel.retailSDK.deviceManager?.lastActiveBluetoothReader
    // Does nothing when the device manager is null, and then no result action ever runs.
    viewModel.retailSDK.deviceManager?.scanAndAutoConnectToBluetoothReader(lastReader
    ) { error, cardReader ->
        doOnMainThread(scope, error, cardReader, viewModel)
    }
}

/**
 * @param scope the scope used to post the result to the main thread
 * @param e any error that might have occurred
 * @param cardReader the cardReader for use in processing
 */
private fun doOnMainThread(
    scope: CoroutineScope,
    e: RetailSDKException?,
    cardReader: PaymentDevice?,
    viewModel: PayPalHereViewModel
) {
    // The scan reports its result on an unknown thread, so the result is posted to the main thread
    // before the view model is touched.
    scope.runInMainThread(AutoConnectResultAction(e, cardReader, viewModel))
}
