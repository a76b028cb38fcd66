/*
 * Returns the inverse of the stored Tap to Pay activation setting: true exactly when
 * CheckTapToPayActivationUseCase returns false.
 */
package com.callevik.organizer.merchant.usecase

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import javax.inject.Inject

class ShowTapToPayErrorUseCase @Inject constructor() {

    operator fun invoke(context: Context): Boolean {
        return !SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_ACTIVATED)
    }
}
