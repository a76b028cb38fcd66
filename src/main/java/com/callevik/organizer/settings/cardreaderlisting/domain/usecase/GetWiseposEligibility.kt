/*
 * Decides whether one payout setting qualifies for Wisepos card readers. For UK, Australia and
 * Canada, both the setting's own Wisepos flag and that country's feature toggle must be true. Any
 * other country relies on the setting's flag alone. GetStripeEligibility calls it only when a
 * merchant has exactly one payout setting.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled
import com.callevik.android.integrations.stripe.data.enums.SupportedCountry
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentInfoDto
import javax.inject.Inject

/**
 * A use case for checking if a user is eligible for Wisepos card readers
 **/
class GetWiseposEligibility @Inject constructor(
    private val isEnableWiseposForAusEnabled: IsEnableWiseposForAusEnabled,
    private val isEnableWiseposForUKEnabled: IsEnableWiseposForUKEnabled,
    private val isEnableWiseposForCAEnabled: IsEnableWiseposForCAEnabled,
) {
    /**
     * For example, a UK setting with Wisepos enabled but the UK toggle off gives false, while the
     * same setting from an unlisted country gives true.
     */
    suspend operator fun invoke(info: MerchantPaymentInfoDto): Boolean {
        val isWiseposEnabled = info.isWiseposEnabled()
        val country = info.country
        // Country toggles are only queried when the setting's Wisepos flag is true; otherwise the
        // result is false without calling them.
        return if (country == SupportedCountry.UK.countryCode) {
            if (isWiseposEnabled) {
                isEnableWiseposForUKEnabled()
            } else {
                false
            }
        } else if (country == SupportedCountry.AUSTRALIA.countryCode) {
            if (isWiseposEnabled) {
                isEnableWiseposForAusEnabled()
            } else {
                false
            }
        } else if (country == SupportedCountry.CANADA.countryCode) {
            if (isWiseposEnabled) {
                    isEnableWiseposForCAEnabled()
            } else {
                    false
            }
        } else isWiseposEnabled
    }
}
