/*
 * Records tap-to-pay availability and activation in app settings, based on a merchant's onboarding
 * status. The one public suspend method first checks a feature flag. It then asks the merchant
 * validation use case about the status and writes boolean preferences through SettingsUtils.
 */
package com.callevik.organizer.event.usecase

import android.content.Context
import com.callevik.android.feature.taptopay.featureflag.IsTapToPayEnabled
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.merchant.data.model.MerchantStatusEnum
import com.callevik.organizer.merchant.usecase.MerchantValidationUseCase
import javax.inject.Inject

class TapToPayPrefChangeUseCase @Inject constructor(
    private val merchantValidationUseCase: MerchantValidationUseCase,
    private val isTapToPayEnabled: IsTapToPayEnabled
) {
    suspend fun changeTapToPayCardState(merchantStatus: MerchantStatusEnum, context: Context) {
        // With the flag off nothing is written, so earlier preference values stay as they were.
        if (!isTapToPayEnabled()) {
            return
        }

        // Activation is set only for a status the validator accepts, while availability is set to
        // true on both branches.
        if (merchantValidationUseCase(merchantStatus)) {
            setTapToPayActivatedPreference(context)
            setTapToPayAvailablePreference(context)
        } else {
            setTapToPayAvailablePreference(context)
        }
    }

    private fun setTapToPayAvailablePreference(context: Context) {
        SettingsUtils.setBoolean(
            context,
            SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_AVAILABLE,
            true
        )
    }

    private fun setTapToPayActivatedPreference(context: Context) {
        SettingsUtils.setBoolean(
            context,
            SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_ACTIVATED,
            true
        )
    }
}
