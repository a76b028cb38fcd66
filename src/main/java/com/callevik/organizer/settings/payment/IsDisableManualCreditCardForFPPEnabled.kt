/*
 * Reads the remote or default status of the disableManualCreditCardForFPP flag and reports true
 * only when that status is exactly Enabled.
 */
package com.callevik.organizer.settings.payment

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsDisableManualCreditCardForFPPEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(featureFlag = disableManualCreditCardForFPP) == Status.Enabled
}
