/*
 * Reports whether the enableOfflineSync feature flag is on by asking the injected
 * GetFeatureFlagStatus and comparing its result.
 */
package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableOfflineSyncEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean {
        // Any status other than Status.Enabled yields false, so callers see only a yes or no.
        return getFeatureFlagStatus(enableOfflineSync) == Status.Enabled
    }
}
