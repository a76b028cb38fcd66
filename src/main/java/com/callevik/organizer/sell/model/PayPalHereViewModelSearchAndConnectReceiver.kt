/*
 * Searches for a card reader and connects the model to it, unless a connection is already under
 * way. The result is handed to searchAndConnectResult on the main thread, using this scope.
 */
package com.callevik.organizer.sell.model

import android.content.Context
import com.callevik.legacy.network.utilities.networking.runInMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * Searches for a device and connects [model] to one.
 */
internal suspend fun CoroutineScope.searchAndConnectReceiver(model: PayPalHereViewModel, context: Context) {
    val deviceManager = model.retailSDK.deviceManager ?: return
    // Only one caller can switch the flag from false to true; any later caller returns without
    // emitting an event, and the flag stays set when this function returns.
    val alreadyConnecting = !model.connecting.compareAndSet(false, true)
    if (alreadyConnecting) {
        return
    }

    model.statusLiveEvents.emit(StatusEvent(PayPalHereStatus.CONNECTING_DEVICE))
    deviceManager.searchAndConnect { retailSDKException, paymentDevice ->
        runInMainThread(this, searchAndConnectResult(retailSDKException, paymentDevice, model, context))
    }
}
