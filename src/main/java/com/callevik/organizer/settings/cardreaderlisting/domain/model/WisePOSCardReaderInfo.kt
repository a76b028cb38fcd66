/*
 * Success result of the WisePOS visibility check, holding whether the financial profile is
 * complete.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

data class WisePOSCardReaderInfo(
    val isFinancialProfileComplete: Boolean,
)
