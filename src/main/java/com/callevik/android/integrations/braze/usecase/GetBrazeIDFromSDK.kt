/*
 * Returns the Braze SDK device ID when the injected enabled check passes, and an empty string
 * otherwise.
 */
package com.callevik.android.integrations.braze.usecase

import com.braze.Braze
import com.callevik.android.integrations.braze.di.IsBrazeEnabled
import javax.inject.Inject

class GetBrazeIDFromSDK @Inject constructor(
    private val isBrazeVendorEnabled: IsBrazeEnabled,
    private val braze: Braze
) {
    operator fun invoke(): String {
        return if (isBrazeVendorEnabled()) braze.deviceId else ""
    }
}
