/*
 * Answers whether the enableStripeM2 feature flag is on by asking GetFeatureFlagStatus once per
 * call.
 */
package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableStripeM2Enabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean {
        // Any status other than Enabled gives false.
        return getFeatureFlagStatus(enableStripeM2) == Status.Enabled
    }
}
