/*
 * Reports whether the android8AndAboveSupport flag is on by asking GetFeatureFlagStatus for its
 * status; any status but Enabled, including the disabled default, gives false.
 */
package com.callevik.organizer.dashboard.usecase

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsAndroid8AndAboveSupportEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        val status = getFeatureFlagStatus(android8AndAboveSupport)
        return status == Status.Enabled
    }
}
