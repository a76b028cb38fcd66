/*
 * Lists the ways the WisePOS visibility check can fail: the flag is off, a network failure occurs,
 * or the country is rejected.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

sealed class WisePOSCardReaderError {
    data object FeatureFlagDisabled : WisePOSCardReaderError()
    data object NetworkErrorWisePOS : WisePOSCardReaderError()
    data object CountryValidationFailed : WisePOSCardReaderError()
}
