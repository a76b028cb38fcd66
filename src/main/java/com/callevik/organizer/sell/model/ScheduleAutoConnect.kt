/*
 * Starts or stops a repeating card reader auto-connect, depending on a stored setting and on the
 * model's connection state. When enabled and the model is neither connected nor connecting, every
 * 30 seconds it initializes the library and merchant where needed, then calls autoConnectReceiver.
 * Otherwise any running timer is cancelled and cleared.
 */
package com.callevik.organizer.sell.model

import android.app.Activity
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.organizer.database.OrganizerEventDao
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scheduleAutoConnect(activity: Activity, model: PayPalHereViewModel) {
    val shouldAutoconnect = SettingsUtils.getBoolean(activity.applicationContext, SettingsUtils.BooleanKey.ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT)
    if (shouldAutoconnect && !model.isConnected && !model.connecting.get()) {
        synchronizeInBackground {
            // Cancelling any earlier timer before assigning a new one leaves at most one running
            // auto-connect timer.
            model.autoconnectTimer?.cancel()
            model.autoconnectTimer = fixedRateTimer(period = 30000L) {
                if (!model.libraryInitialized) {
                    model.initializePayPalLibrary(activity)
                }

                // With no current event the currency defaults to USD; a mismatch, such as an event
                // in EUR while the model holds USD, re-initializes the merchant.
                val currentCurrency = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity)?.event?.currency ?: "USD"
                if (!model.merchantRegistered ||
                        currentCurrency != model.currency) {
                    model.initializePayPalMerchant(activity)
                }
                model.autoConnectReceiver()
            }
        }
    } else {
        model.autoconnectTimer?.cancel()
        model.autoconnectTimer = null
    }
}
