/*
 * Returns the stored Tap to Pay availability setting, which uses a different key from the
 * activation setting.
 */
package com.callevik.organizer.merchant.usecase

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import javax.inject.Inject

class TapToPayVisibilityUseCase @Inject constructor() {

    operator fun invoke(context: Context): Boolean {
        return SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_AVAILABLE)
    }
}
