/*
 * Decides whether a merchant may use TTP: UK and Australian merchants need both their own TTP
 * setting and a country-specific toggle, while any other country relies on the merchant setting
 * alone.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import com.callevik.android.integrations.stripe.IsEnableStripeTTPForAUSEnabled
import com.callevik.android.integrations.stripe.IsEnableStripeTTPForUKEnabled
import com.callevik.android.integrations.stripe.data.enums.SupportedCountry
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentInfoDto
import javax.inject.Inject

class GetTTPEligibility @Inject constructor(
    private val isEnableStripeTTPForUKEnabled: IsEnableStripeTTPForUKEnabled,
    private val isEnableStripeTTPForAUSEnabled: IsEnableStripeTTPForAUSEnabled,
) {
    suspend operator fun invoke(info: MerchantPaymentInfoDto): Boolean {
        return if (info.country == SupportedCountry.UK.countryCode) {
            // The toggle is called only when isTTPEnabled() is true, so a UK merchant with TTP off
            // gets false without checking the toggle.
            if (info.isTTPEnabled()) isEnableStripeTTPForUKEnabled() else false
        } else if (info.country == SupportedCountry.AUSTRALIA.countryCode) {
            if (info.isTTPEnabled()) isEnableStripeTTPForAUSEnabled() else false
        } else {
            // For any country other than UK or Australia, neither toggle is consulted.
            info.isTTPEnabled()
        }
    }
}
