/*
 * Returns the stored Tap to Pay activation setting, read through SettingsUtils with the given
 * Context.
 */
package com.callevik.organizer.merchant.usecase

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import javax.inject.Inject

class CheckTapToPayActivationUseCase @Inject constructor() {

    operator fun invoke(context: Context): Boolean {
        return SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_ACTIVATED)
    }
}
