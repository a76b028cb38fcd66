/*
 * Supplies the push player id from OneSignal's device state, unless the Braze vendor is switched
 * on.
 */
package com.callevik.android.integrations.onesignal

import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.onesignal.OneSignal
import javax.inject.Inject

class GetOneSignalPlayerId @Inject constructor(
    private val isBrazeVendorEnabled: IsBrazeVendorEnabled
) : GetPlayerId {

    override fun invoke(): String {
        // Returns an empty string when Braze is enabled, or when the device state or its userId is
        // null.
        return if (isBrazeVendorEnabled()) {
            ""
        } else {
            OneSignal.getDeviceState()?.userId ?: ""
        }
    }
}
