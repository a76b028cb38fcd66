/*
 * Holds what the age signals screen renders, which is just the user's verification status.
 */
package com.callevik.platform.agesignals.ui.contract

import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus

data class AgeSignalsUiModel(
    val userStatus: AgeSignalsVerificationStatus,
)
