/*
 * Turns the timed entry flag's status into a yes-or-no answer by asking GetFeatureFlagStatus for
 * timedEntryFeatureFlag.
 */
package com.callevik.organizer.session

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsTimedEntryEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    /**
     * Only Enabled gives true; any other status gives false.
     */
    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(timedEntryFeatureFlag) == Status.Enabled
}
