/*
 * Suspending use case that looks up the new sell flow flag through GetFeatureFlagStatus and
 * returns true only when its status is Enabled, and false for any other status.
 */
package com.callevik.organizer.sell

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsNewSellFlowEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(newSellFlowFeatureFlag) == Status.Enabled
    }
}
