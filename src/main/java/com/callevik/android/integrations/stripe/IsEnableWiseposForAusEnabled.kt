/*
 * Answers whether the Australian Wisepos flag is on by asking the shared feature-flag status
 * lookup.
 */
package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableWiseposForAusEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled gives true; Disabled or any other status gives false.
        return getFeatureFlagStatus.invoke(enableWiseposForAus) == Status.Enabled
    }
}
