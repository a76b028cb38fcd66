/*
 * Closed set of failures a merchant-status lookup returns in place of merchant info.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

sealed class MerchantError {
    data object NetworkErrorWisePOS : MerchantError()
    data object CountryValidationFailed : MerchantError()
    data object FeatureFlagDisabled : MerchantError()
}
