/*
 * Reports whether the enableMobileBffPhase3 feature flag is on by asking the injected
 * GetFeatureFlagStatus and comparing its result.
 */
package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableMobileBffPhase3Enabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean {
        // Any status other than Status.Enabled yields false, so callers see only a yes or no.
        return getFeatureFlagStatus(enableMobileBffPhase3) == Status.Enabled
    }
}
