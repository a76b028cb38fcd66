/*
 * Accepts a merchant only in the FULLY_ONBOARDED or FIRST_PAYOUT_ENABLED status; every other
 * MerchantStatusEnum value gives false.
 */
package com.callevik.organizer.merchant.usecase

import com.callevik.organizer.merchant.data.model.MerchantStatusEnum
import javax.inject.Inject

class MerchantValidationUseCase @Inject constructor() {

    operator fun invoke(merchantStatus: MerchantStatusEnum): Boolean {
        return (
            merchantStatus == MerchantStatusEnum.FULLY_ONBOARDED ||
                merchantStatus == MerchantStatusEnum.FIRST_PAYOUT_ENABLED
            )
    }
}
